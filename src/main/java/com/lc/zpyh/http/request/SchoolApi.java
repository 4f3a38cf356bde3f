/*
 * Describes the request for the canteens of a school. It uses the same path and the same schoolid
 * key as SelectCanteenBySchoolIdApi.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * @ClassName : SchoolApi
 */
public class SchoolApi  implements IRequestApi {


    @Override
    public String getApi() {
        return "app/canteen/selectCanteenBySchoolId";
    }

    private String schoolid;

    public SchoolApi setSchoolId(String schoolid) {
        this.schoolid = schoolid;
        return this;
    }
}
