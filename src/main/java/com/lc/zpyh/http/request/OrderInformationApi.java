/*
 * Asks pay/frontEndReturnsOrderInformation for an order's payment result, keyed by the reqsn value
 * set through the chained setter.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 订单支付结果信息
 */
public class OrderInformationApi implements IRequestApi {
    @Override
    public String getApi() {
        return "pay/frontEndReturnsOrderInformation";
    }
    /** 订单编号 */
    private String reqsn;

    public OrderInformationApi setReqsn(String reqsn) {
        this .reqsn = reqsn;
        return this ;
    }
}
