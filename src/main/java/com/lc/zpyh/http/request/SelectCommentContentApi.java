/*
 * Describes the request for the comment content of one order, sending the order's id under the key
 * orderid.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * @ClassName : SelectCommentContentApi
 */
public class SelectCommentContentApi implements IRequestApi {


    @Override
    public String getApi() {
        return "app/orderSheet/selectCommentContent";
    }


    private String orderid;

    public SelectCommentContentApi setOrderid(String orderid) {
        this.orderid = orderid;
        return this;
    }

}
