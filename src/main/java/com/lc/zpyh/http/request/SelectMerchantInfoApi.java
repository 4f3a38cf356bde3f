/*
 * Describes the request for one merchant's details. It sends merchantid together with userid, and
 * both setters return this so the calls chain.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * @ClassName :SelectMerchantInfoApi
 */
public class SelectMerchantInfoApi implements IRequestApi {


    @Override
    public String getApi() {
        return "app/merchant/selectMerchantInfo";
    }

    private  String userid;
    private String merchantid;

    public SelectMerchantInfoApi setUserid(String userid) {
        this.userid = userid;
        return this;
    }

    public SelectMerchantInfoApi setMerchantid(String merchantid) {
        this.merchantid = merchantid;
        return this;
    }

}
