/*
 * Deletes orders by merchant. The request carries the merchant id and the user id but no order id.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 删除订单/关闭
 */
public class DeleteOrderByMerchantIdApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/orderSheet/deleteOrderByMerchantId";
    }
    /** 商家id */
    private String merchantId;
    /** 用户id */
    private String userId;

    public DeleteOrderByMerchantIdApi setMerchantId(String merchantId) {
        this.merchantId = merchantId;
        return this ;
    }

    /**
     * Both setters return this, so the two ids can be set in one chain.
     */
    public DeleteOrderByMerchantIdApi setUserId(String userId) {
        this.userId = userId;
        return this ;
    }
}
