/*
 * Configures an unpaid order's row: all three bottom views are shown, the minor button cancels the
 * order, the major button starts payment, and the status text gets its own colour.
 */
package com.lc.zpyh.order.content.strategy

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lc.zpyh.R
import com.lc.zpyh.bean.order.OrderItemBean
import com.lc.zpyh.order.content.OrderListFragment

class PendingPaymentStrategy(orderListFragment: OrderListFragment,var orderItemBean: OrderItemBean):BaseOrderStrategy(orderListFragment,orderItemBean) {

    override fun setupBottomViews(descTv: TextView, minorTv: TextView, majorTv: TextView) {
        // Runs the base setup first, so the visibility, text and listeners below take precedence
        // over any it sets.
        super.setupBottomViews(descTv,minorTv,majorTv)
        majorTv.visibility = View.VISIBLE
        minorTv.visibility = View.VISIBLE
        descTv.visibility = View.VISIBLE
        descTv.text = ""
        minorTv.text = "取消订单"
        minorTv.setOnClickListener {
            cancelOrder()
        }
        majorTv.text = "立即支付"
        majorTv.setOnClickListener {
            payImmediately()
        }
    }

    override fun setupStatusViews(statusTv: TextView) {
        statusTv.text = "待付款"
        // requireContext throws if the fragment is not attached when this runs.
        statusTv.setTextColor(ContextCompat.getColor(orderListFragment.requireContext(), R.color.score_color))
    }



}
