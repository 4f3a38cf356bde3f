/*
 * Describes the request to the pay/reimburse endpoint, carrying one order id.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * @ClassName : ReimburseApi
 */
public class ReimburseApi implements IRequestApi {


    @Override
    public String getApi() {
        return "pay/reimburse";
    }

    private String orderId;


    /**
     * Writes the field orderId with a capital I, so that is the key sent, whatever the setter is
     * called.
     */
    public ReimburseApi setOrderid(String orderId) {
        this.orderId = orderId;
        return this;
    }
}
