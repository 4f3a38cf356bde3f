/*
 * Maps an order item's state code to the BaseOrderStrategy subclass that sets up that item's
 * status text and bottom views, passing it the fragment and the item. Callers reach it through the
 * lazily created singleton `instance`. Every branch builds a new strategy object, so no strategy
 * is shared between items.
 */
package com.lc.zpyh.order.content.strategy

import com.lc.zpyh.bean.order.OrderItemBean
import com.lc.zpyh.order.content.OrderListFragment

class OrderStrategyManager private constructor(){

    fun getStrategy(itemBean:OrderItemBean,fragment:OrderListFragment):BaseOrderStrategy {
        return if (itemBean.orderState == OrderType.PENDING_PAY) {
            PendingPaymentStrategy(fragment, itemBean)
        }else if(itemBean.orderState == OrderType.PREPARE_ORDER){
            PrepareOrderStrategy(fragment,itemBean)
        }else if(itemBean.orderState == OrderType.DELIVERY_ORDER){
            DeliveryOrderStrategy(fragment,itemBean)
        }else if(itemBean.orderState == OrderType.NEED_PICK_ORDER){
            NeedToPickStrategy(fragment,itemBean)
        }else if(itemBean.orderState == OrderType.NO_CABINET){
            NoCabinetStrategy(fragment,itemBean)
        }else if (itemBean.orderState == OrderType.COMPLETE_ORDER) {
            // Completed orders split on evaluationState: only 0 gets CompletedOrderStrategy, and
            // any other value, such as 1, gets OnceMoreStrategy.
            if (itemBean.evaluationState == 0) {
                CompletedOrderStrategy(fragment, itemBean)
            } else {
                //已评价：再来一单
                OnceMoreStrategy(fragment, itemBean)
            }
        }else if(itemBean.orderState == OrderType.INVALID){
            //订单已失效：再来一单
            OnceMoreStrategy(fragment,itemBean)
        }else if(itemBean.orderState == OrderType.PAYMENT_ERROR || itemBean.orderState == OrderType.OTHER_ERROR){
            // Error codes 12 and 13 share the same strategy as unrecognised states.
            CompleteEmptyOrderStrategy(fragment, itemBean)
        } else if(itemBean.orderState == OrderType.REFUND){
            RefundOrderStrategy(fragment,itemBean)
        }else if(itemBean.orderState == OrderType.CANCEL){
            CancelOrderStrategy(fragment,itemBean)
        }else {
            // Any state not matched above, such as 1 or 3, also gets CompleteEmptyOrderStrategy,
            // so an unexpected code still yields a strategy instead of throwing.
            CompleteEmptyOrderStrategy(fragment, itemBean)
        }
    }

    companion object {
        /**
         * SYNCHRONIZED lazy creates the single instance on first access from any thread; the
         * private constructor prevents other instances.
         */
        val instance: OrderStrategyManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            OrderStrategyManager()
        }
    }
}
