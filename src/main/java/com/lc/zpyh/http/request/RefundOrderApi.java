/*
 * Describes the request that refunds an order, carrying only the order id under the key orderid.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * @ClassName : RefundOrderApi
 */
public class RefundOrderApi implements IRequestApi {


    @Override
    public String getApi() {
        return "app/orderSheet/refund";
    }

    private String orderid;


    public RefundOrderApi setOrderid(String orderid) {
        this.orderid = orderid;
        return this;
    }



}
