/*
 * Holds a group title row and binds a group bean to its data-binding layout. A null bean leaves
 * the previously bound item in place.
 */
package com.lc.zpyh.store.detail.goods

import androidx.recyclerview.widget.RecyclerView
import com.lc.zpyh.databinding.ItemTitleGoodsLayoutBinding
import com.lc.zpyh.http.response.SelectMerchantInfonNewBean

class TitleViewHolder(var titleBinding: ItemTitleGoodsLayoutBinding) : RecyclerView.ViewHolder(titleBinding.root) {
    fun bindView(childrenBean: SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean.ChildrensBean?) {
        childrenBean?.let {
            titleBinding.item = it
        }
    }

}
