/*
 * Requests news for one school id from the path app/news/selectNewsBySchoolFive; the id is stored
 * as given, unvalidated.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

public class SelectNewsBySchoolApi implements IRequestApi {
    private String schoolId;

    @Override
    public String getApi() {
        return "app/news/selectNewsBySchoolFive";
    }

    public SelectNewsBySchoolApi setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }
}
