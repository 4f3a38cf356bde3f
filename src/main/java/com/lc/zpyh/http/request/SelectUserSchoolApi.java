/*
 * Request to app/user/selectUserSchool carrying a user id and the jd and wd strings, each set by a
 * chainable setter that stores the value unchanged.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

public class SelectUserSchoolApi implements IRequestApi {

    private String userid;
    private String jd;
    private String wd;

    @Override
    public String getApi() {
        return "app/user/selectUserSchool";
    }

    public SelectUserSchoolApi setUserid(String userid) {
        this.userid = userid;
        return this;
    }

    public SelectUserSchoolApi setJd(String jd) {
        this.jd = jd;
        return this;
    }

    public SelectUserSchoolApi setWd(String wd) {
        this.wd = wd;
        return this;
    }
}
