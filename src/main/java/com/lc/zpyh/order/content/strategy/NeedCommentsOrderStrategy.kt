/*
 * Renders an order awaiting review. The status shows 待评价 in gray. Only the major button stays
 * visible, and it starts the review flow; the description and minor button are hidden.
 */
package com.lc.zpyh.order.content.strategy

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lc.zpyh.R
import com.lc.zpyh.bean.order.OrderItemBean
import com.lc.zpyh.order.content.OrderListFragment

/**
 *  Description: 待评价订单策略
 */
class NeedCommentsOrderStrategy(orderListFragment: OrderListFragment, var orderItemBean: OrderItemBean) : BaseOrderStrategy(orderListFragment, orderItemBean) {
    override fun setupBottomViews(descTv: TextView, minorTv: TextView, majorTv: TextView) {
        super.setupBottomViews(descTv, minorTv, majorTv)
        majorTv.visibility =View.VISIBLE
        minorTv.visibility =View.GONE
        descTv.visibility =View.GONE
        majorTv.text = "去评价"
        // Review is the only action offered here.
        majorTv.setOnClickListener { comments() }
    }

    override fun setupStatusViews(statusTv: TextView) {
        statusTv.text = "待评价"
        statusTv.setTextColor(ContextCompat.getColor(orderListFragment.requireContext(), R.color.text_gray))
    }
}
