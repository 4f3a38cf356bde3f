/*
 * Shows a list of ShopItemBean rows in a RecyclerView, each inflated from a data-binding layout
 * tied to the owning CanteenActivity. Assigning dataList redraws every row, and tapping a row
 * routes to the store detail screen with that shop's id.
 */
package com.lc.zpyh.store.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lc.zpyh.R
import com.lc.zpyh.bean.ShopItemBean
import com.lc.zpyh.databinding.ItemIndexShopBinding

/**
 * 说明:餐厅列表adapter
 */
class CanteenItemAdapter(val activity: CanteenActivity) :
    RecyclerView.Adapter<CanteenItemAdapter.ViewHolder>() {
    /**
     * Each assignment replaces the whole list and redraws all rows, so changes made inside the old
     * list are not shown until a list is assigned again.
     */
    var dataList: List<ShopItemBean> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemIndexShopBinding>(
            LayoutInflater.from(activity),
            R.layout.item_index_shop, parent, false
        )
        // Lets LiveData used inside the item layout update the row while the activity is active.
        binding.lifecycleOwner = activity
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class ViewHolder(val binding: ItemIndexShopBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindData(itemBean: ShopItemBean) {
            binding.itemBean = itemBean
            binding.root.setOnClickListener {
                ARouter.getInstance().build("/store/detail").withInt("id", itemBean.id)
                    .navigation()
            }
        }
    }
}
