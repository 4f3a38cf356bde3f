/*
 * Request for app/merchantClassify/selectOneLV, filtered by a single schoolid string set through a
 * chainable setter.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

public class SelectOneLVApi implements IRequestApi {
    private String schoolid;

    @Override
    public String getApi() {
        return "app/merchantClassify/selectOneLV";
    }

    public SelectOneLVApi setSchoolid(String schoolid) {
        this.schoolid = schoolid;
        return this;
    }
}
