/*
 * Renders an order being delivered. The status shows 配送中 in gray. The description tells the user
 * to wait, and the only button contacts the courier.
 */
package com.lc.zpyh.order.content.strategy

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lc.zpyh.R
import com.lc.zpyh.bean.order.OrderItemBean
import com.lc.zpyh.order.content.OrderListFragment

/**
 *  Description: 配送中订单策略
 */
class DeliveryOrderStrategy(orderListFragment: OrderListFragment, var orderItemBean: OrderItemBean) : BaseOrderStrategy(orderListFragment, orderItemBean) {
    override fun setupBottomViews(descTv: TextView, minorTv: TextView, majorTv: TextView) {
        super.setupBottomViews(descTv, minorTv, majorTv)
        majorTv.visibility = View.VISIBLE
        // The minor button is hidden because delivery offers only one action.
        minorTv.visibility = View.GONE
        descTv.visibility = View.VISIBLE
        majorTv.text = "联系小哥"
        majorTv.setOnClickListener { contactClerk() }
        descTv.text = "配送中，请耐心等待"
        descTv.setTextColor(ContextCompat.getColor(orderListFragment.requireContext(), R.color.text_gray_shallow))
    }

    override fun setupStatusViews(statusTv: TextView) {
        statusTv.text = "配送中"
        // Unlike some strategies, the status color is taken from the fragment context, so the
        // fragment must be attached here.
        statusTv.setTextColor(ContextCompat.getColor(orderListFragment.requireContext(), R.color.text_gray))
    }
}
