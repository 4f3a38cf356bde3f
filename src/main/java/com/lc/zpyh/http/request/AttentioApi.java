/*
 * Follows a merchant by sending the user id and merchant id to app/user/attention.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 关注商家
 */
public class AttentioApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/user/attention";
    }
    private String userId;
    private String merchantId;

    public AttentioApi setUserId(String userId) {
        this.userId = userId;
        return this ;
    }

    /**
     * The setter name spells merchantid, but it fills the merchantId field.
     */
    public AttentioApi setMerchantid(String merchantid) {
        this.merchantId = merchantid;
        return this ;
    }
}
