/*
 * Splits the entry list into pages of eight, each shown as a four-column grid, so a full page is
 * two rows of four. The outer adapter counts pages; each page's ViewHolder makes a new
 * NEntryItemAdapter and gives it the slice of entries for that position.
 */
package com.lc.zpyh.index

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lc.zpyh.R
import com.lc.zpyh.bean.index.EntryItemBean
import com.lc.zpyh.databinding.LayoutIndexEntriesNPageBinding

class NEntryAdapter(var fragment: Fragment) :RecyclerView.Adapter<NEntryAdapter.ViewHolder>() {
    companion object{

        /**
         * Entries per page; getItemCount and bindView both page by this value.
         */
        val DEFAULT_WHOLE_SCREEN_COUNT = 8
    }
    var dataList: List<EntryItemBean>? = mutableListOf<EntryItemBean>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
         val binding: LayoutIndexEntriesNPageBinding = DataBindingUtil.inflate(
             LayoutInflater.from(fragment.requireContext()),
             R.layout.layout_index_entries_n_page,
             parent,
             false
         )
         binding.setLifecycleOwner(fragment)
         binding.entryList = dataList
         binding.rvIndexEntryN.layoutManager = GridLayoutManager(parent.context,4)
         return ViewHolder(fragment,binding)
     }

     override fun onBindViewHolder(holder: ViewHolder, position: Int) {
         holder.bindView(dataList,position)
     }

     override fun getItemCount(): Int {
         // Rounds up, so 10 entries give ceil(10/8) = 2 pages; a null list counts as empty and
         // yields 0.
         return    Math.ceil( (dataList?.size?:0)*1.0/ DEFAULT_WHOLE_SCREEN_COUNT).toInt()
     }

    class ViewHolder(var fragment: Fragment, var binding:LayoutIndexEntriesNPageBinding):RecyclerView.ViewHolder(binding.root){

        fun bindView(dataList: List<EntryItemBean>?, position: Int) {
            val adapter = NEntryItemAdapter(fragment)
            binding.rvIndexEntryN.adapter = adapter
            dataList?.apply {
                var from =position* DEFAULT_WHOLE_SCREEN_COUNT
                var to = (position+1)* DEFAULT_WHOLE_SCREEN_COUNT
                // The end index is capped at the list size: with 10 entries, page 1 takes
                // subList(8, 10), which holds two entries.
                adapter.dataList = dataList.subList(from,if (dataList.size<to) dataList.size else to)
            }
        }

    }
}
