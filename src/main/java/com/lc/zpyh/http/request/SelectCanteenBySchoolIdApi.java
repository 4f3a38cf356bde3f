/*
 * Describes the request for the canteens of a school. It shares its path and its schoolid key with
 * SchoolApi and differs only in the setter name.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * @ClassName :SelectCanteenBySchoolIdApi
 */
public class SelectCanteenBySchoolIdApi implements IRequestApi {


    @Override
    public String getApi() {
        return "app/canteen/selectCanteenBySchoolId";
    }
    private String schoolid;

    public SelectCanteenBySchoolIdApi setSchoolid(String schoolid) {
        this.schoolid = schoolid;
        return this;
    }
}
