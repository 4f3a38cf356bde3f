/*
 * Fetches one merchant's details from app/merchant/merchantByID. The merchant id goes out as a
 * parameter and the token as a header.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.annotation.HttpHeader;
import com.hjq.http.config.IRequestApi;

//商家详情
public class MerchantByIDApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/merchant/merchantByID";
    }

    private String merchantID;

    @HttpHeader
    private String token;

    public MerchantByIDApi setMerchantid(String merchantID) {
        this.merchantID = merchantID;
        return this;

    }

    public MerchantByIDApi setToken(String token) {
        this.token = token;
        return this;

    }
}
