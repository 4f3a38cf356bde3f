/*
 * Binds one cart item to its row: it shows the old price struck through, builds a spec summary
 * from the item's names and extras, and routes add, reduce and row taps to the listener.
 */
package com.lc.zpyh.store.detail.cart

import android.graphics.Paint
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.lc.zpyh.databinding.ItemCartDetailLayoutBinding
import com.lc.zpyh.http.response.SelectMyCartBean

class ContentViewHolder(private val contentBinding: ItemCartDetailLayoutBinding, var listener: CartItemOperateClickListener?) : RecyclerView.ViewHolder(contentBinding.root) {

    fun bindView(itemBean: SelectMyCartBean.ListBean.CartsBean?) {
        if (itemBean != null) {
            contentBinding.item = itemBean
            // The strike-through is added to the paint's other flags, so the old price always
            // shows struck through.
            contentBinding.tvPrePriceDetailItem.paint.flags = contentBinding.tvPrePriceDetailItem.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            // nameTwo is used only when nameOne is set, then each fjpl title follows, and every
            // piece ends in the separator; nameOne A, an empty nameTwo and one title B give
            // "A、B、".
            var str = ""
            run {
                if (!TextUtils.isEmpty(itemBean.nameOne)) {
                    str += itemBean.nameOne
                    str += "、"
                    if (!TextUtils.isEmpty(itemBean.nameTwo)) {
                        str += itemBean.nameTwo
                        str += "、"
                    }
                }
                itemBean.fjpl?.forEach { bean ->
                    str += bean.title
                    str += "、"
                }
            }
            if (!TextUtils.isEmpty(str)) {
                // Drops the single trailing separator, so the example becomes "A、B" after the spec
                // label.
                str = str.substring(0, str.length - 1)
                contentBinding.tvSaleDetailItem.text = "规格：${str}"
            } else {
                contentBinding.tvSaleDetailItem.text = ""
            }
        }
        // These handlers are rebound even for a null item, where they do nothing, while the row's
        // texts keep their previous values.
        contentBinding.ivAddDetailItem.setOnClickListener {
            if (itemBean != null) {
                listener?.onAdd(itemBean, it)
            }
        }
        contentBinding.ivReduceDetailItem.setOnClickListener {
            if (itemBean != null) {
                listener?.onReduce(itemBean)
            }
        }
        contentBinding.root.setOnClickListener {
            if (itemBean != null) {
                listener?.onItemClick(itemBean)
            }
        }
    }
}
