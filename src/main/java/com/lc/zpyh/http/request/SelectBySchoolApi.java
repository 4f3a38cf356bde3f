/*
 * Describes the request to app/adver/selectBySchool for one school, sending schoolId as its only
 * parameter.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * @ClassName : SelectBySchoolApi
 */
public class SelectBySchoolApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/adver/selectBySchool";
    }


    private  String schoolId;
    public SelectBySchoolApi setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }



}
