/*
 * Renders an order waiting for pickup. The status shows 待取餐 in green. The major button opens the
 * cabinet, and the description shows the pickup code when one exists.
 */
package com.lc.zpyh.order.content.strategy

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lc.zpyh.R
import com.lc.zpyh.bean.order.OrderItemBean
import com.lc.zpyh.order.content.OrderListFragment

/**
 *  Description: 待取餐订单策略
 */
class NeedToPickStrategy(orderListFragment: OrderListFragment, var orderItemBean: OrderItemBean) : BaseOrderStrategy(orderListFragment, orderItemBean) {
    override fun setupBottomViews(descTv: TextView, minorTv: TextView, majorTv: TextView) {
        super.setupBottomViews(descTv, minorTv, majorTv)
        majorTv.visibility = View.VISIBLE
        minorTv.visibility = View.GONE
        // Made visible before the check so that a non-empty code shows even if an earlier setup
        // hid this view.
        descTv.visibility = View.VISIBLE
        majorTv.text = "一键开柜"
        majorTv.setOnClickListener { openCabinet() }
        // TextUtils.isEmpty is true for null and for "", and in both cases no code line is shown.
        // A takeCode of 12 instead gives 取餐号：12 in the normal text color.
        if (TextUtils.isEmpty(itemBean.takeCode))
            descTv.visibility = View.GONE
        else {
            descTv.text = "取餐号：" + itemBean.takeCode
            descTv.setTextColor(ContextCompat.getColor(orderListFragment.requireContext(), R.color.text))
        }
    }

    override fun setupStatusViews(statusTv: TextView) {
        statusTv.text = "待取餐"
        statusTv.setTextColor(ContextCompat.getColor(orderListFragment.requireContext(), R.color.text_green))
    }

}
