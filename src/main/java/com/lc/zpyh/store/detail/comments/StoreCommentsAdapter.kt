/*
 * Shows a merchant's reviews in a RecyclerView. Each row is a data-bound layout tied to the owning
 * fragment's view lifecycle, and its holder binds the review bean together with a specification
 * label built from nameOne and nameTwo. Assigning a new dataList redraws every row.
 */
package com.lc.zpyh.store.detail.comments

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lc.zpyh.R
import com.lc.zpyh.databinding.ItemCommentsStoreDetailBinding
import com.lc.zpyh.http.response.SelectMerChantEvaluationBean

class StoreCommentsAdapter(var fragment: StoreCommentsFragment) :
    RecyclerView.Adapter<StoreCommentsAdapter.ViewHolder>() {

    var dataList: List<SelectMerChantEvaluationBean.ListBean> = arrayListOf()
        set(value) {
            // Each assignment triggers a full notifyDataSetChanged, so callers replace the whole
            // list rather than mutating it.
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val dataBinding: ItemCommentsStoreDetailBinding = DataBindingUtil.inflate(
            LayoutInflater.from(fragment.requireContext()),
            R.layout.item_comments_store_detail,
            parent,
            false
        )
        // viewLifecycleOwner is only available while the fragment's view exists, so rows can be
        // created only during that time.
        dataBinding.lifecycleOwner = fragment.viewLifecycleOwner
        return ViewHolder(dataBinding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.bindData(dataList[position])
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    class ViewHolder(var dataBinding: ItemCommentsStoreDetailBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {

        fun bindData(listBean: SelectMerChantEvaluationBean.ListBean) {
            dataBinding.itemBean = listBean


            // For example, nameOne "Red" with a null or empty nameTwo gives "规格:Red", and adding
            // nameTwo "L" gives "规格:Red、L". A null nameOne yields the fixed default label whatever
            // nameTwo holds.
            dataBinding.commodityUnit = if (listBean.nameOne == null) "规格:默认"
            else if(TextUtils.isEmpty(listBean.nameTwo)){
                "规格:" + listBean.nameOne
            }else {
                "规格:" + listBean.nameOne + "、" + listBean.nameTwo
            }
        }
    }
}
