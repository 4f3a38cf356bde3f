/*
 * Unfollows a merchant by sending the user and merchant ids to the uesr/my/cancelAttention path.
 * It is the counterpart of the follow request.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 取消关注
 */
public class CancelAttentionApi implements IRequestApi {
    @Override
    public String getApi() {
        return "uesr/my/cancelAttention";
    }
    private String userId;
    private String merchantId;

    public CancelAttentionApi setUserId(String userId) {
        this.userId = userId;
        return this ;
    }

    /**
     * Fills merchantId despite the lowercase setter name.
     */
    public CancelAttentionApi setMerchantid(String merchantid) {
        this.merchantId = merchantid;
        return this ;
    }
}
