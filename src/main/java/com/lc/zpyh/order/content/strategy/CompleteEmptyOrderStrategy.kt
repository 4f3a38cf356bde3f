/*
 * Renders an empty order with the same 已取消 status and gray color as a cancelled one. All three
 * bottom views are hidden, so even the description is gone.
 */
package com.lc.zpyh.order.content.strategy

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lc.zpyh.R
import com.lc.zpyh.bean.order.OrderItemBean
import com.lc.zpyh.order.content.OrderListFragment

/**
 *  Description: 空单忽略
 */
class CompleteEmptyOrderStrategy(orderListFragment: OrderListFragment, var orderItemBean: OrderItemBean) : BaseOrderStrategy(orderListFragment, orderItemBean) {

    override fun setupBottomViews(descTv: TextView, minorTv: TextView, majorTv: TextView) {
        // Still tags majorTv with the item, although it is hidden right after.
        super.setupBottomViews(descTv, minorTv, majorTv)
        descTv.visibility = View.GONE
        minorTv.visibility = View.GONE
        majorTv.visibility = View.GONE
    }

    override fun setupStatusViews(statusTv: TextView) {
        statusTv.text = "已取消"
        statusTv.setTextColor(ContextCompat.getColor(statusTv.context, R.color.text_gray))
    }
}
