/*
 * Builds the paged request for commodities of one merchant, filtered by flid, with userid sent as
 * well.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * @ClassName :SelectByFlIdApi
 */
public class SelectByFlIdApi implements IRequestApi {


    @Override
    public String getApi() {
        return "app/commodity/selectByFlId";
    }

    private  String userid;
    private String merchantid;//商家id
    private String flid;//分类id
    /**
     * pageNum and pageSize are Strings and go out as text parameters next to the filter keys.
     */
    private String pageNum;
    private String pageSize;


    public SelectByFlIdApi setMerchantid(String merchantid) {
        this.merchantid = merchantid;
        return this;
    }

    public SelectByFlIdApi setFlid(String flid) {
        this.flid = flid;
        return this;
    }

    public SelectByFlIdApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public SelectByFlIdApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * Declaration and setter order have no effect on the request, because each field is read by
     * name.
     */
    public SelectByFlIdApi setUserid(String userid) {
        this.userid = userid;
        return this;
    }

}
