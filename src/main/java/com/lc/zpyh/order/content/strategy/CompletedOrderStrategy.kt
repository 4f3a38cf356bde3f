/*
 * Renders a completed order. The status shows 已完成 in gray. The minor button opens the review flow
 * and the major button reorders.
 */
package com.lc.zpyh.order.content.strategy

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lc.zpyh.R
import com.lc.zpyh.bean.order.OrderItemBean
import com.lc.zpyh.order.content.OrderListFragment

/**
 *  Description: 已完成/已结束的订单策略
 */
class CompletedOrderStrategy(orderListFragment: OrderListFragment, var orderItemBean: OrderItemBean) : BaseOrderStrategy(orderListFragment, orderItemBean) {
    override fun setupBottomViews(descTv: TextView, minorTv: TextView, majorTv: TextView) {
        super.setupBottomViews(descTv, minorTv, majorTv)
        majorTv.visibility = View.VISIBLE
        minorTv.visibility = View.VISIBLE
        descTv.visibility = View.VISIBLE
        // The description stays visible but is emptied, which overwrites any text an earlier setup
        // put in this view.
        descTv.text = ""
        minorTv.text = "去评价"
        // A View holds one click listener, so this replaces any listener set on the view before.
        minorTv.setOnClickListener { comments() }
        majorTv.text = "再来一单"
        majorTv.setOnClickListener { onceMore() }
    }

    override fun setupStatusViews(statusTv: TextView) {
        statusTv.text = "已完成"
        statusTv.setTextColor(ContextCompat.getColor(statusTv.context, R.color.text_gray))
    }
}
