/*
 * Fetches the details of one order from selectOrderDetails; the order is identified by the order
 * id set through the chained setter.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 订单详情
 */
public class OrderDetailApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/orderSheet/selectOrderDetails";
    }
    /** 订单id */
    private String orderid;

    public OrderDetailApi setOrderid(String orderid) {
        this .orderid = orderid;
        return this ;
    }
}
