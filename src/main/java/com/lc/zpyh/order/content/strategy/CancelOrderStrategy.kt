/*
 * Renders a cancelled order. The status shows 已取消 in gray. The bottom row keeps only a visible
 * 订单已取消 description, and both buttons are hidden, so the row offers no actions.
 */
package com.lc.zpyh.order.content.strategy

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lc.zpyh.R
import com.lc.zpyh.bean.order.OrderItemBean
import com.lc.zpyh.order.content.OrderListFragment

/**
 * Description: 已取消的订单策略
 */
class CancelOrderStrategy(orderListFragment: OrderListFragment, var orderItemBean: OrderItemBean) : BaseOrderStrategy(orderListFragment, orderItemBean) {
    override fun setupBottomViews(descTv: TextView, minorTv: TextView, majorTv: TextView) {
        super.setupBottomViews(descTv, minorTv, majorTv)
        descTv.visibility = View.VISIBLE
        descTv.text = "订单已取消"
        // requireContext() throws IllegalStateException if the fragment is not attached when this
        // runs.
        descTv.setTextColor(ContextCompat.getColor(orderListFragment.requireContext(), R.color.text))
        minorTv.visibility = View.GONE
        majorTv.visibility = View.GONE
    }

    override fun setupStatusViews(statusTv: TextView) {
        statusTv.text = "已取消"
        // The color comes from the view's own context, so this line does not depend on the
        // fragment being attached.
        statusTv.setTextColor(ContextCompat.getColor(statusTv.context, R.color.text_gray))
    }
}
