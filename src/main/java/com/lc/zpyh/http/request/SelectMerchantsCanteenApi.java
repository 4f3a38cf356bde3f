/*
 * Builds the paged query of canteen merchants within one school, with a canteenId sent alongside
 * the school.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * @ClassName : SelectMerchantsCanteenApi
 * @Description : 查询同一个校区下的食堂内商家
 */
public class SelectMerchantsCanteenApi implements IRequestApi {


    @Override
    public String getApi() {
        return "app/merchant/selectMerchantsCanteen";
    }

    private String schoolid;
    /**
     * canteenId is camel case while schoolid is lowercase, and each key goes out exactly as
     * spelled.
     */
    private String canteenId;
    /**
     * The paging values are Strings and are sent as text.
     */
    private String pageNum;
    private String pageSize;

    public SelectMerchantsCanteenApi setSchoolid(String schoolid) {
        this.schoolid = schoolid;
        return this;
    }

    public SelectMerchantsCanteenApi setCanteenId(String canteenId) {
        this.canteenId = canteenId;
        return this;
    }

    public SelectMerchantsCanteenApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public SelectMerchantsCanteenApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

}
