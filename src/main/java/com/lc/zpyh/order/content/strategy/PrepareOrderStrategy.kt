/*
 * Configures the row of an order in preparation, where a refund is offered only during a time
 * window. setupBottomViews wires the contact and refund buttons, registers a refresh listener on
 * the item and draws once. Each refresh works out the remaining time from the item's difference
 * and localRespTime, then shows a countdown, the refund button, or neither.
 */
package com.lc.zpyh.order.content.strategy

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.lc.zpyh.R
import com.lc.zpyh.bean.order.OrderItemBean
import com.lc.zpyh.order.content.OrderListFragment
import java.text.SimpleDateFormat
import java.util.TimeZone

class PrepareOrderStrategy(orderListFragment: OrderListFragment, var orderItemBean: OrderItemBean) :
    BaseOrderStrategy(orderListFragment, orderItemBean) {

    /**
     * Two minutes in milliseconds (120000): while more than this remains, the refund button stays
     * hidden.
     */
    private val DEFAULT_GAP = 1000*60*2

    override fun setupBottomViews(descTv: TextView, minorTv: TextView, majorTv: TextView) {
        super.setupBottomViews(descTv,minorTv,majorTv)
        majorTv.visibility = View.VISIBLE
        majorTv.text = "联系商家"
        majorTv.setOnClickListener {
            contactBiz()
        }
        minorTv.text = "申请退款"
        minorTv.setOnClickListener {
            applyRefund()
        }
        // Redraws only when the value the listener receives equals what getViewTagBean returns for
        // majorTv.
        orderItemBean.setRefreshPrepareListener {
            if(it == getViewTagBean(majorTv))
                refreshViews(descTv,minorTv)
        }
        refreshViews(descTv,minorTv)
    }

    private fun refreshViews(descTv: TextView, minorTv: TextView){
        // lastTime is difference minus the time elapsed since localRespTime.
        val time = System.currentTimeMillis() - itemBean.localRespTime
        val lastTime = itemBean.difference - time
        // Example: difference 300000 and elapsed 60000 give lastTime 240000, which is at least
        // 120000, so the refund button is hidden and the countdown shows 240000 − 120000 = 120000
        // ms as "02:00".
        if(lastTime >= DEFAULT_GAP){ //不允许退款
            minorTv.visibility = View.GONE
            descTv.visibility = View.VISIBLE
            val fm = SimpleDateFormat("mm:ss")
            // UTC keeps the local offset out of the formatted span; mm:ss wraps past one hour.
            fm.timeZone = TimeZone.getTimeZone("GMT+00:00")
            descTv.text = "${fm.format(lastTime - DEFAULT_GAP)}秒后允许退款"
            // Guards requireContext, which throws when the fragment is detached.
            if(orderListFragment.isAdded){
                descTv.setTextColor(ContextCompat.getColor(orderListFragment.requireContext(),R.color.text_gray))
            }
        }else if(lastTime > 0){ // 允许退款
            minorTv.visibility = View.VISIBLE
            descTv.visibility = View.GONE
        }else{ //不显示
            minorTv.visibility = View.GONE
            descTv.visibility = View.GONE
        }
    }

    override fun setupStatusViews(statusTv: TextView) {
        statusTv.text = "配餐中"
        statusTv.setTextColor(ContextCompat.getColor(statusTv.context, R.color.text_gray))
    }


}
