/*
 * Shows entry shortcuts, each bound by data binding to an EntryItemBean, and opens the bean's
 * jumpAction as an ARouter route when tapped. Assigning dataList redraws every row. The item count
 * is capped by NEntryAdapter.DEFAULT_WHOLE_SCREEN_COUNT, so a longer list shows only its leading
 * beans.
 */
package com.lc.zpyh.index

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.lc.zpyh.R
import com.lc.zpyh.bean.index.EntryItemBean
import com.lc.zpyh.databinding.ItemEntryLayoutBinding

class NEntryItemAdapter(val fragment: Fragment): RecyclerView.Adapter<NEntryItemAdapter.ViewHolder>() {

    /**
     * Null is allowed and gives zero items. The setter redraws all rows rather than working out
     * which ones changed.
     */
    var dataList: List<EntryItemBean>? = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class ViewHolder(val binding: ItemEntryLayoutBinding): RecyclerView.ViewHolder(binding.root) {

        fun bindItem(bean: EntryItemBean) {
            binding.itemBean = bean
            binding.root.setOnClickListener {
                ARouter.getInstance().build(Uri.parse(bean.jumpAction)).navigation()
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = DataBindingUtil.inflate<ItemEntryLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_entry_layout,
            parent,
            false
        )
        // Bindings follow the hosting activity's lifecycle, not the fragment view's.
        binding.lifecycleOwner = fragment.requireActivity()

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        dataList?.let {
            holder.bindItem(it[position])
        }
    }

    override fun getItemCount(): Int {
        // show at most 8 entries
        dataList?.let {
            // The count never exceeds the list size, so it[position] in onBindViewHolder stays in
            // range.
            return if (it.size <= NEntryAdapter.DEFAULT_WHOLE_SCREEN_COUNT) it.size else NEntryAdapter.DEFAULT_WHOLE_SCREEN_COUNT
        }
        return 0
    }
}
