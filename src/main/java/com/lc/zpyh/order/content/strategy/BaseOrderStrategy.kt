/*
 * Configures one order row in the list for one order item. Subclasses set the status label and the
 * three bottom views (description, minor button, major button). The action helpers pass the held
 * item to the matching OrderListFragment method. setupBottomViews also stores the item as a tag on
 * the major view, so getViewTagBean can read it back from that view later.
 */
package com.lc.zpyh.order.content.strategy

import android.widget.TextView
import com.lc.zpyh.R
import com.lc.zpyh.bean.order.OrderItemBean
import com.lc.zpyh.order.content.OrderListFragment

/**
 *  Description: 订单策略基类
 */
abstract class BaseOrderStrategy(var orderListFragment: OrderListFragment, itemBean: OrderItemBean) {
    /**
     * Mutable, so the action helpers pass whatever item is held when a button is clicked, not
     * necessarily the constructor value.
     */
    var itemBean: OrderItemBean = itemBean

    /**
     * Each subclass sets the status text and its color for the order state it handles.
     */
    abstract fun setupStatusViews(statusTv: TextView)

    /**
     * 配置status下面的操作UI
     */
    open fun setupBottomViews(descTv: TextView, minorTv: TextView, majorTv: TextView) {
        /*记录此时的bean数据*/
        majorTv.setTag(R.id.order_tag, itemBean)
    }

    /**
     * 获取View的tag记录数据
     */
    fun getViewTagBean(majorTv: TextView): OrderItemBean? {
        // Returns null while no tag has been stored under R.id.order_tag on this view.
        return majorTv.getTag(R.id.order_tag) as OrderItemBean?
    }

    /**
     * 立即支付
     */
    protected fun payImmediately() {
        // The action helpers forward itemBean, not the view tag, to the fragment.
        orderListFragment.payImmediately(itemBean)
    }

    /**
     * 取消订单
     */
    protected fun cancelOrder() {
        orderListFragment.cancelOrder(itemBean)
    }

    /**
     * 再来一单
     */
    protected fun onceMore() {
        orderListFragment.onceMore(itemBean)
    }

    /**
     * 去评价
     */
    protected fun comments() {
        orderListFragment.comments(itemBean)
    }

    /**
     * 联系商家
     */
    protected fun contactBiz() {
        orderListFragment.contactBiz(itemBean)
    }

    /**
     * 联系小哥
     */
    protected fun contactClerk() {
        orderListFragment.contactClerk(itemBean)
    }

    /**
     * 申请退款
     */
    protected fun applyRefund() {
        orderListFragment.applyRefund(itemBean)
    }

    /**
     * 一键开柜
     */
    protected fun openCabinet() {
        orderListFragment.openCabinet(itemBean)
    }

    /**
     * 确认收货
     */
    protected fun confirmOrder() {
        orderListFragment.confirmOrder(itemBean)
    }

}
