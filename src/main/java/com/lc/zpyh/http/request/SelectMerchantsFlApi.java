/*
 * Builds the paged query of a school's merchants by the category id flid.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * @ClassName :SelectMerchantsFlApi
 * @Description : 根据分类查询商家
 */
public class SelectMerchantsFlApi implements IRequestApi {


    @Override
    public String getApi() {
        return "app/merchant/selectMerchantsFl";
    }

    /**
     * The keys sent are the lowercase field names schoolid and flid.
     */
    private  String schoolid;
    private String flid;//分类id
    /**
     * pageNum and pageSize are passed as text.
     */
    private String pageNum;
    private String pageSize;

    public SelectMerchantsFlApi setSchoolid(String schoolid) {
        this.schoolid = schoolid;
        return this;
    }

    public SelectMerchantsFlApi setFlid(String flid) {
        this.flid = flid;
        return this;
    }

    public SelectMerchantsFlApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public SelectMerchantsFlApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

}
