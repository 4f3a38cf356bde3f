/*
 * Looks up schools by a name string through app/school/selectSchoolByProvincesName, the same path
 * SelectSchoolByProvincesNameApi uses.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

public class SelectSchoolByProvincesApi implements IRequestApi {

    private String schoolName;

    @Override
    public String getApi() {
        return "app/school/selectSchoolByProvincesName";
    }

    public SelectSchoolByProvincesApi setSchoolName(String schoolName) {
        this.schoolName = schoolName;
        return this;
    }
}
