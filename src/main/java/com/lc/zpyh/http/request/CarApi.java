/*
 * Queries the user's cart from app/cart/selectMyCart, filtered by user, school and merchant and
 * paged by page number and page size.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 查询购物车
 */
public class CarApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/cart/selectMyCart";
    }

    private String userid;
    private String stid;
    /**
     * Paging values are Strings, so the caller passes them already formatted; nothing here checks
     * that they are numeric or positive.
     */
    private String pageNum;
    private String pageSize;
    private String schoolid;
    private String merchantid;

    public CarApi setUserid(String userid) {
        this.userid = userid;
        return this;
    }

    public CarApi setSchoolid(String schoolid) {
        this.schoolid = schoolid;
        return this;
    }

    public CarApi setStid(String stid) {
        this.stid = stid;
        return this;
    }

    public CarApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public CarApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * Each setter returns this, so the whole query is built in one chain.
     */
    public CarApi setMerchantid(String merchantid) {
        this.merchantid = merchantid;
        return this;
    }
}
