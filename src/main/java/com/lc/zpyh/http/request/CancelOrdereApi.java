/*
 * Cancels an order on behalf of a user by sending the order number, not an order id, together with
 * that user's id to app/orderSheet/cancelOrder.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 取消订单
 */
public class CancelOrdereApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/orderSheet/cancelOrder";
    }

    private String orderNum;

    public CancelOrdereApi setOrderNum(String orderNum) {
        this.orderNum = orderNum;
        return this;
    }

    private String userId;

    public CancelOrdereApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
