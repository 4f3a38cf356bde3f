/*
 * Renders an order that can be bought again. The bottom row shows only a 再次购买 button, which calls
 * onceMore. The status text depends on the order state: invalid orders are marked 已失效, and all
 * others 已完成.
 */
package com.lc.zpyh.order.content.strategy

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lc.zpyh.R
import com.lc.zpyh.bean.order.OrderItemBean
import com.lc.zpyh.order.content.OrderListFragment

/**
 * Description: 待再次购买订单策略
 */
class OnceMoreStrategy(orderListFragment: OrderListFragment, var orderItemBean: OrderItemBean) : BaseOrderStrategy(orderListFragment, orderItemBean) {
    /**
     * The description and minor button are hidden, leaving reorder as the single action.
     */
    override fun setupBottomViews(descTv: TextView, minorTv: TextView, majorTv: TextView) {
        super.setupBottomViews(descTv, minorTv, majorTv)
        majorTv.visibility = View.VISIBLE
        minorTv.visibility = View.GONE
        descTv.visibility = View.GONE
        majorTv.text = "再次购买"
        majorTv.setOnClickListener { onceMore() }
    }

    override fun setupStatusViews(statusTv: TextView) {
        // Reads orderItemBean, the constructor value, while the action helpers use the base
        // itemBean; both start as the same object. Only OrderType.INVALID gives 已失效 in the normal
        // text color, and every other state gives 已完成 in gray.
        if (orderItemBean.orderState == OrderType.INVALID) {
            statusTv.text = "已失效"
            statusTv.setTextColor(ContextCompat.getColor(orderListFragment.requireContext(), R.color.text))
        } else {
            statusTv.text = "已完成"
            statusTv.setTextColor(ContextCompat.getColor(orderListFragment.requireContext(), R.color.text_gray))
        }
    }
}
