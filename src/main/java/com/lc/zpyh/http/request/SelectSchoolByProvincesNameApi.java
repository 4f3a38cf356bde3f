/*
 * Sends one schoolName string to app/school/selectSchoolByProvincesName; the setter returns this
 * for chaining into the request call.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

public class SelectSchoolByProvincesNameApi implements IRequestApi {
    private String schoolName;

    @Override
    public String getApi() {
        return "app/school/selectSchoolByProvincesName";
    }

    public SelectSchoolByProvincesNameApi setSchoolName(String schoolName) {
        this.schoolName = schoolName;
        return this;
    }
}
