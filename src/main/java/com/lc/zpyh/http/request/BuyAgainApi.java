/*
 * Asks the server to repeat an earlier order, identified only by the order id set through the
 * chained setter.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * Desc:再来一单
 */
public class BuyAgainApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/orderSheet/buyAgain";
    }
    private String orderId;

    public BuyAgainApi setOrderId(String orderId) {
        this.orderId = orderId;
        return this ;
    }
}
