/*
 * Builds the paged coupon query for a canteen. It uses the same path and the same five fields as
 * SelectCounpByCanteenIdApi.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * @ClassName :SelectCOunpByCanteenIdNewApi
 */
public class SelectCOunpByCanteenIdNewApi implements IRequestApi {


    @Override
    public String getApi() {
        return "app/coupons/selectCounpByCanteenId";
    }

    /**
     * The canteen id is sent under the generic key id.
     */
    private String id; //代表食堂ID
    private String type;//优惠券类型
    private String userId;
    /**
     * The paging values are text, and the setters can be called in any order before the request is
     * sent.
     */
    private String pageNum;
    private String pageSize;

    public SelectCOunpByCanteenIdNewApi setId(String id) {
        this.id = id;
        return this;
    }

    public SelectCOunpByCanteenIdNewApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public SelectCOunpByCanteenIdNewApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public SelectCOunpByCanteenIdNewApi setType(String type) {
        this.type = type;
        return this;
    }

    public SelectCOunpByCanteenIdNewApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

}
