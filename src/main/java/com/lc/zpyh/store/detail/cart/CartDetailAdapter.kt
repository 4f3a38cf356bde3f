/*
 * Lists the cart's items in a RecyclerView with one ContentViewHolder per entry, and each row's
 * buttons report to the listener set here.
 */
package com.lc.zpyh.store.detail.cart

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lc.zpyh.R
import com.lc.zpyh.databinding.ItemCartDetailLayoutBinding
import com.lc.zpyh.http.response.SelectMyCartBean
import java.util.ArrayList

class CartDetailAdapter(var fragment: Fragment) : RecyclerView.Adapter<ContentViewHolder>() {

    var dataList: List<SelectMyCartBean.ListBean.CartsBean>? = ArrayList()
        set(value) {
            field = value
            // Every new list redraws all rows, so callers replace the whole list instead of
            // editing it in place.
            notifyDataSetChanged()
        }

    var listener: CartItemOperateClickListener? = null

    override fun onBindViewHolder(holder: ContentViewHolder, position: Int) {
        dataList?.let { holder.bindView(it[position]) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContentViewHolder {
        val binding: ItemCartDetailLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(fragment.requireContext()), R.layout.item_cart_detail_layout, parent, false)
        binding.lifecycleOwner = fragment.viewLifecycleOwner
        // Each holder takes the listener once, when it is created, so the listener must be set
        // before rows exist; a later change never reaches existing holders.
        return ContentViewHolder(binding, listener)
    }

    override fun getItemCount(): Int = dataList?.size ?: 0
}
