/*
 * Configures a refunded order's row as read-only: only the description is shown, with a refunded
 * notice, both buttons are hidden, and the status text is coloured using the view's own context.
 */
package com.lc.zpyh.order.content.strategy

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lc.zpyh.R
import com.lc.zpyh.bean.order.OrderItemBean
import com.lc.zpyh.order.content.OrderListFragment

class RefundOrderStrategy(orderListFragment:OrderListFragment,var orderItemBean: OrderItemBean):BaseOrderStrategy(orderListFragment,orderItemBean) {

    override fun setupBottomViews(descTv: TextView, minorTv: TextView, majorTv: TextView) {
        super.setupBottomViews(descTv,minorTv,majorTv)
        descTv.visibility = View.VISIBLE
        descTv.text = "订单已退款"
        // Unlike setupStatusViews, this uses requireContext, which throws if the fragment is not
        // attached.
        descTv.setTextColor(ContextCompat.getColor(orderListFragment.requireContext(),R.color.text))
        minorTv.visibility = View.GONE
        majorTv.visibility = View.GONE
    }

    override fun setupStatusViews(statusTv: TextView) {
        statusTv.text = "已退款"
        statusTv.setTextColor(ContextCompat.getColor(statusTv.context, R.color.main_text_color))
    }
}
