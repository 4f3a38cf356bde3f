/*
 * Describes the request for the canteens and supermarkets of a school. It has its own path and
 * sends schoolid as its only parameter.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * @ClassName :SelectCanteenAndSupermarketBySchoolIdApi
 */
public class SelectCanteenAndSupermarketBySchoolIdApi implements IRequestApi {


    @Override
    public String getApi() {
        return "app/canteen/selectCanteenAndSupermarketBySchoolId";
    }

    private String schoolid;

    public SelectCanteenAndSupermarketBySchoolIdApi setSchoolid(String schoolid) {
        this.schoolid = schoolid;
        return this;
    }

}
