/*
 * Describes the request to app/shipping-address/selectCabinetryBySchoolId, sending one school id
 * under the lowercase key schoolid.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * @ClassName : SelectCabinetryBySchoolApi
 */
public class SelectCabinetryBySchoolApi implements IRequestApi {


    @Override
    public String getApi() {
        return "app/shipping-address/selectCabinetryBySchoolId";
    }

    private String schoolid;

    public SelectCabinetryBySchoolApi setSchoolid(String schoolid) {
        this.schoolid = schoolid;
        return this;
    }

}
