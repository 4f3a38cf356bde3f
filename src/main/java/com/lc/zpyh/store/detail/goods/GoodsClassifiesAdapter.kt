/*
 * Lists the store's top-level categories. Assigning classifies redraws the list, and each row
 * binds its ClassifiesBean and its isSelected flag. A row tap is reported through OnMenuItemClick.
 */
package com.lc.zpyh.store.detail.goods

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lc.zpyh.BR
import com.lc.zpyh.R
import com.lc.zpyh.databinding.LayoutClassifyItemBinding
import com.lc.zpyh.http.response.SelectMerchantInfonNewBean.MerchantInfoBean.ClassifiesBean

/**
 * 店铺详情界面大类列表的适配器
 */
class GoodsClassifiesAdapter(var fragment: Fragment) :
    RecyclerView.Adapter<GoodsClassifiesAdapter.ViewHolder>() {

    var classifies: List<ClassifiesBean>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * This is read only when a holder is created, so it must be set before the list first lays out
     * rows. Replacing it later does not reach existing holders.
     */
    var menuItemClick: OnMenuItemClick? = null


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val dataBinding = DataBindingUtil.inflate<LayoutClassifyItemBinding>(
            LayoutInflater.from(fragment.requireContext()),
            R.layout.layout_classify_item,
            parent,
            false
        )

        dataBinding.lifecycleOwner = fragment.viewLifecycleOwner

        return ViewHolder(dataBinding, menuItemClick)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        classifies?.let {
            holder.bindView(it[position])
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, so no rows are bound until classifies is assigned.
        return classifies?.size ?: 0
    }

    class ViewHolder(
        var dataBinding: LayoutClassifyItemBinding,
        var menuItemClick: OnMenuItemClick?
    ) : RecyclerView.ViewHolder(dataBinding.root) {

        fun bindView(itemBean: ClassifiesBean) {
            dataBinding.item = itemBean
            dataBinding.setVariable(BR.item, itemBean)
            // The selection flag is copied at bind time. After changing isSelected on the beans,
            // the caller must reassign classifies or otherwise notify the adapter for the
            // highlight to update.
            dataBinding.setVariable(BR.selected, itemBean.isSelected)
            dataBinding.root.setOnClickListener {
                menuItemClick?.onClickItem(itemBean)
            }
        }

    }

    interface OnMenuItemClick {
        fun onClickItem(itemBean: ClassifiesBean)
    }

}
