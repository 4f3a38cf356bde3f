/*
 * Request to pay/payPrepay carrying an order number set through a chainable setter.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

public class WxPayOrderApi implements IRequestApi {
    private String orderNum;
    private String paymentPlatform;

    @Override
    public String getApi() {
        return "pay/payPrepay";
    }

    public WxPayOrderApi setOrderNum(String orderNum) {
        this.orderNum = orderNum;
        return this;
    }
}
