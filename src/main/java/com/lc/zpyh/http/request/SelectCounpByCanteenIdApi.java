/*
 * Builds the paged coupon query for a canteen, filtered by coupon type and user and set through
 * chainable setters.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * @ClassName :SelectCounpByCanteenIdApi
 */
public class SelectCounpByCanteenIdApi implements IRequestApi {


    @Override
    public String getApi() {
        return "app/coupons/selectCounpByCanteenId";
    }

    /**
     * The canteen id is sent under the key id, not canteenId.
     */
    private String id; //代表食堂ID
    private String type; //优惠券类型
    private String userId; //用户ID

    /**
     * The paging values are text, and the path and fields match SelectCOunpByCanteenIdNewApi.
     */
    private String pageNum;
    private String pageSize;

    public SelectCounpByCanteenIdApi setId(String id) {
        this.id = id;
        return this;
    }

    public SelectCounpByCanteenIdApi setType(String type) {
        this.type = type;
        return this;
    }

    public SelectCounpByCanteenIdApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public SelectCounpByCanteenIdApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public SelectCounpByCanteenIdApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }
}
