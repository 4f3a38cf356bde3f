/*
 * Builds the paged name search within one merchant, sending merchantid, name, pageNum, pageSize
 * and userId.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * @ClassName : SelectByNamedApi
 */
public class SelectByNamedApi implements IRequestApi {


    @Override
    public String getApi() {
        return "app/commodity/selectByName";
    }


    private String merchantid;
    private String name;
    private String pageNum;
    private String pageSize;

    /**
     * userId is camel case while merchantid is lowercase, and each key is sent exactly as its
     * field is spelled.
     */
    private String userId;

    public SelectByNamedApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public SelectByNamedApi setMerchantid(String merchantid) {
        this.merchantid = merchantid;
        return this;
    }

    public SelectByNamedApi setName(String name) {
        this.name = name;
        return this;
    }

    public SelectByNamedApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public SelectByNamedApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

}
