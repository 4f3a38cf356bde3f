/*
 * Builds the paged query of supermarket merchants in a school.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * @ClassName :SelectMerchantsCSApi
 * @Description : 查询超市下的所有商家
 */
public class SelectMerchantsCSApi implements IRequestApi {


    @Override
    public String getApi() {
        return "app/merchant/selectMerchantsCS";
    }


    /**
     * The page number and page size are Strings, so they are passed as text.
     */
    private String pageNum;
    private String pageSize;
    private String schoolid;

    public SelectMerchantsCSApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public SelectMerchantsCSApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * setSchoolId stores into schoolid, so the key sent is lowercase despite the setter's casing.
     */
    public SelectMerchantsCSApi setSchoolId(String schoolid) {
        this.schoolid = schoolid;
        return this;
    }

}
