/*
 * Builds the paged query of a user's messages, which can be filtered by type.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * @ClassName :SelectMessagesApi
 */
public class SelectMessagesApi implements IRequestApi {


    @Override
    public String getApi() {
        return "app/message/selectMessagesById";
    }


    private String userid;
    /**
     * type is free text from the caller and is sent under the key type.
     */
    private String type;//消息类型

    /**
     * The paging values are Strings, and a setter that is never called leaves its field null.
     */
    private String pageNum;
    private String pageSize;

    public SelectMessagesApi setUserid(String userid) {
        this.userid = userid;
        return this;
    }

    public SelectMessagesApi setType(String type) {
        this.type = type;
        return this;
    }

    public SelectMessagesApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public SelectMessagesApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

}
