/*
 * Resumes placing an order at app/orderSheet/agreeAndContinue. It takes the order id and the
 * payment platform through chained setters.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 同意并继续下单
 */
public class AgreeAndContinueApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/orderSheet/agreeAndContinue";
    }
    // 订单ID
    private String orderid;
    // 支付平台
    private String paymentPlatform;

    public AgreeAndContinueApi setOrderid(String orderid) {
        this.orderid = orderid;
        return this;
    }
    /**
     * The platform value is passed through without any check.
     */
    public AgreeAndContinueApi setPaymentPlatform(String paymentPlatform) {
        this.paymentPlatform = paymentPlatform;
        return this;
    }

}
