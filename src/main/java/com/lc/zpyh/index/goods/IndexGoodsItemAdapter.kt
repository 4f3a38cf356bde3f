/*
 * Binds shop items to a RecyclerView through data binding. A tap opens the /store/detail route
 * with the item's shopId as the "id" int extra. The list is replaced wholesale through dataList,
 * whose setter redraws every row.
 */
package com.lc.zpyh.index.goods

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lc.zpyh.R
import com.lc.zpyh.bean.index.IndexGoodsItemBean
import com.lc.zpyh.databinding.ItemIndexGoodsBinding

class IndexGoodsItemAdapter(val fragment: Fragment): RecyclerView.Adapter<IndexGoodsItemAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemIndexGoodsBinding): RecyclerView.ViewHolder(binding.root) {

        fun bindData(itemBean: IndexGoodsItemBean) {
            binding.itemBean = itemBean
            binding.root.setOnClickListener {
                ARouter.getInstance().build("/store/detail").withInt("id", itemBean.shopId).navigation()
            }
        }
    }

    /**
     * Never null. The fragment assigns the same list instance that the view model keeps adding to,
     * and each assignment triggers a full redraw.
     */
    var dataList: List<IndexGoodsItemBean> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemIndexGoodsBinding>(LayoutInflater.from(fragment.requireContext()), R.layout.item_index_goods, parent, false)
        // Binding observation follows the fragment's view, so the fragment must have a view when
        // rows are created.
        binding.lifecycleOwner = fragment.viewLifecycleOwner
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }
}
