/*
 * Integer order-state codes that OrderStrategyManager compares with orderState; gaps such as 1, 3,
 * 7 and 8 fall to its default branch.
 */
package com.lc.zpyh.order.content.strategy

class OrderType {
    companion object {
        const val PENDING_PAY = 0
        const val PREPARE_ORDER = 2
        const val DELIVERY_ORDER = 4
        const val NEED_PICK_ORDER = 5
        const val COMPLETE_ORDER = 6
        const val INVALID = 11
        const val NO_CABINET = 9
        const val PAYMENT_ERROR = 12
        const val OTHER_ERROR = 13

        const val REFUND = 10
        const val CANCEL = 14
    }


}
