/*
 * Starts payment of an existing order at pay/payImmediately by sending its order number and the
 * chosen payment platform.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 订单立即支付
 */
public class PayImmediatelyApi  implements IRequestApi {

    @Override
    public String getApi() {
        return "pay/payImmediately";
    }
    /** 订单编号 */
    private String orderNum;
    /** 支付平台 */
    private String paymentPlatform;

    public PayImmediatelyApi setOrderNum(String orderNum) {
        this .orderNum = orderNum;
        return this ;
    }

    /**
     * The platform is a free String, and nothing here limits it to known values.
     */
    public PayImmediatelyApi setPaymentPlatform(String paymentPlatform) {
        this .paymentPlatform = paymentPlatform;
        return this ;
    }
}
