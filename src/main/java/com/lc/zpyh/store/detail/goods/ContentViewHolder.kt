/*
 * Binds one product row of the store's goods list. The product bean goes into the layout binding
 * and the previous price is struck through. The add, reduce and row clicks are forwarded with that
 * product to the optional ItemOperateClickListener.
 */
package com.lc.zpyh.store.detail.goods

import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.lc.zpyh.databinding.ItemContentGoodsLayoutBinding
import com.lc.zpyh.http.response.SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean.ChildrensBean.CommoditiesBean

/**
 * ContentViewHolder用于显示一个一个的商品信息
 */
class ContentViewHolder(
    var contentBinding: ItemContentGoodsLayoutBinding,
    var listener: ItemOperateClickListener?
) : RecyclerView.ViewHolder(contentBinding.root) {

    fun bindView(itemBean: CommoditiesBean?) {
        if (null != itemBean) {
            contentBinding.item = itemBean
            // The strike-through is added to the other paint flags on this text.
            contentBinding.tvPrePriceDetailItem.paint.flags = contentBinding.tvPrePriceDetailItem.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        // Listeners are attached even for a null bean, so a recycled holder replaces its old
        // handlers. Each click then does nothing while the bean is null.
        contentBinding.ivAddDetailItem.setOnClickListener {
            if (null != itemBean) {
                // Only the add action passes the clicked view along with the product.
                listener?.onAdd(itemBean, it)
            }
        }
        contentBinding.ivReduceDetailItem.setOnClickListener {
            if (null != itemBean) {
                listener?.onReduce(itemBean)
            }
        }
        contentBinding.root.setOnClickListener {
            if (null != itemBean) {
                listener?.onItemClick(itemBean)
            }
        }
    }

}
