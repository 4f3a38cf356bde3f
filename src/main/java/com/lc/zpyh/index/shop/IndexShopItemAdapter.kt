/*
 * Binds ShopItemBean rows into the item_index_shop layout through data binding and opens a store
 * detail route when a row is tapped. Replacing dataList swaps the whole list and redraws every
 * row.
 */
package com.lc.zpyh.index.shop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lc.zpyh.R
import com.lc.zpyh.bean.ShopItemBean
import com.lc.zpyh.databinding.ItemIndexShopBinding

class IndexShopItemAdapter(val fragment: Fragment) :
    RecyclerView.Adapter<IndexShopItemAdapter.ViewHolder>() {

    var dataList: List<ShopItemBean> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemIndexShopBinding = DataBindingUtil.inflate(
            LayoutInflater.from(fragment.requireContext()), R.layout.item_index_shop,
            parent, false
        )
        // Ties bound LiveData to the fragment's view; viewLifecycleOwner is only available while
        // the view exists, which holds because the adapter is made in onViewCreated.
        binding.lifecycleOwner = fragment.viewLifecycleOwner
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
                // The listener is set again on every bind, so a recycled holder opens the item it
                // now shows, passing its id as the int extra "id".
                ARouter.getInstance().build("/store/detail").withInt("id", itemBean.id)
                    .navigation()
            }
        }
    }
}
