/*
 * Shows one thumbnail per order line in the horizontal row that the order list uses when an order
 * has more than one line. Replacing dataList redraws the whole row, and each holder only sets its
 * imageUrl binding variable from the line's mainImg.
 */
package com.lc.zpyh.order.content

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.lc.zpyh.R
import com.lc.zpyh.bean.order.OrderItemBean
import com.lc.zpyh.databinding.ItemGoodsImageOrderBinding

class OrderGoodsImageAdapter(var fragment: Fragment) :
    RecyclerView.Adapter<OrderGoodsImageAdapter.ViewHolder>() {

    /**
     * Setting a new list calls notifyDataSetChanged, so every visible thumbnail is rebound; no
     * item-level diffing is done.
     */
    var dataList: List<OrderItemBean.DetailsDTO> = ArrayList()
        set(newValue) {
            field = newValue
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val dataBinding =
            DataBindingUtil.inflate<ItemGoodsImageOrderBinding>(
                LayoutInflater.from(fragment.requireContext()), R.layout.item_goods_image_order, parent, false
            )
        // The binding follows the fragment's view lifecycle, so holders can only be created while
        // the fragment has a view.
        dataBinding.lifecycleOwner = fragment.viewLifecycleOwner
        return ViewHolder(dataBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(dataList[position])
    }

    override fun getItemCount() = dataList.size

    class ViewHolder(var dataBinding: ItemGoodsImageOrderBinding) :
        RecyclerView.ViewHolder(dataBinding.root) {
        fun bindView(itemBean: OrderItemBean.DetailsDTO) {
            dataBinding.imageUrl = itemBean.mainImg
        }


    }
}
