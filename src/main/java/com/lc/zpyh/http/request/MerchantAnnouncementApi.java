/*
 * Fetches a merchant's announcement from app/merchant/MerchantAnnouncement, given the merchant id.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 商家公告
 */
public class MerchantAnnouncementApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/merchant/MerchantAnnouncement";
    }
    /** 商家id */
    private String merchantId;

    /**
     * The setter name is lowercase, but it fills merchantId.
     */
    public MerchantAnnouncementApi setMerchantid(String merchantId) {
        this .merchantId = merchantId;
        return this ;
    }
}
