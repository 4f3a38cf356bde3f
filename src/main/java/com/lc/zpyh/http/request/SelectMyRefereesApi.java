/*
 * Paged request for app/user/selectMyReferees; the user id and page values are held as strings and
 * sent unchanged, with no range check here.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

public class SelectMyRefereesApi implements IRequestApi {
    private String userid;
    private String pageNum;
    private String pageSize;

    @Override
    public String getApi() {
        return "app/user/selectMyReferees";
    }

    public SelectMyRefereesApi setUserid(String userid) {
        this.userid = userid;
        return this;
    }

    /**
     * Each setter returns this, so all three can be chained in one expression.
     */
    public SelectMyRefereesApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public SelectMyRefereesApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }
}
