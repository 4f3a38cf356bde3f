/*
 * Renders an order delivered without a cabinet that awaits the user's confirmation. The status
 * shows 待确认 in green. The major button confirms receipt, the minor button contacts the courier,
 * and the description states 无柜机送达 in gray.
 */
package com.lc.zpyh.order.content.strategy

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lc.zpyh.R
import com.lc.zpyh.bean.order.OrderItemBean
import com.lc.zpyh.order.content.OrderListFragment

/**
 *  Description: 无柜机送达订单策略
 */
class NoCabinetStrategy(orderListFragment: OrderListFragment, var orderItemBean: OrderItemBean) :
    BaseOrderStrategy(orderListFragment, orderItemBean) {
    override fun setupBottomViews(descTv: TextView, minorTv: TextView, majorTv: TextView) {
        super.setupBottomViews(descTv, minorTv, majorTv)
        majorTv.visibility = View.VISIBLE
        minorTv.visibility = View.VISIBLE
        descTv.visibility = View.VISIBLE
        majorTv.text = "确认收货"
        // Confirming receipt is the primary action, and contacting the courier is the secondary
        // one.
        majorTv.setOnClickListener { confirmOrder() }
        minorTv.text = "联系小哥"
        minorTv.setOnClickListener { contactClerk() }
        descTv.text = "无柜机送达"
        // The fragment context is used here, so the fragment must be attached when the row is set
        // up.
        descTv.setTextColor(ContextCompat.getColor(orderListFragment.requireContext(), R.color.text_gray))
    }

    override fun setupStatusViews(statusTv: TextView) {
        statusTv.text = "待确认"
        statusTv.setTextColor(ContextCompat.getColor(orderListFragment.requireContext(), R.color.text_green))
    }
}
