/*
 * Fetches one message's details from app/news/selcetNewsOne, using the id set through the chained
 * setter.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 消息详情
 */
public class MessagedetailsApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/news/selcetNewsOne";
    }
    private String id;

    public MessagedetailsApi setId(String id) {
        this.id = id;
        return this;
    }
}
