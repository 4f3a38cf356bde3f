/*
 * Paged request for app/merchant/selectRecommendMerchants, scoped to one school and holding page
 * number and size as strings.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

public class SelectRecommendMerchantsApi implements IRequestApi {
    private String pageNum;
    private String pageSize;
    private String schoolid;

    @Override
    public String getApi() {
        return "app/merchant/selectRecommendMerchants";
    }

    public SelectRecommendMerchantsApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public SelectRecommendMerchantsApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * The setter is spelled setSchoolId but writes the lowercase schoolid field, and the library
     * sends that field name as the key.
     */
    public SelectRecommendMerchantsApi setSchoolId(String schoolId) {
        this.schoolid = schoolId;
        return this;
    }
}
