/*
 * Lists the user's orders from app/orderSheet/selectOrdersByUserId, filtered by type and
 * evaluation state and paged by page number and page size.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 全部订单
 */
public class OrderApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/orderSheet/selectOrdersByUserId";
    }

    private String userid;
    private String type;
    /**
     * Unlike the String paging in the cart and favorites requests, these fields are ints. They
     * hold 0 until set, so a page value is always sent.
     */
    private int pageNum;
    private int pageSize;
    private String evaluationState;

    public OrderApi setUserid(String userid) {
        this.userid = userid;
        return this;
    }

    public OrderApi setType(String type) {
        this.type = type;
        return this;
    }

    public OrderApi setPageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public OrderApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public OrderApi setEvaluationState(String evaluationState) {
        this.evaluationState = evaluationState;
        return this;
    }
}
