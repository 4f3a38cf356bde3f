/*
 * Builds the paged query of a user's cart, scoped by school and also by stid and merchantid. All
 * values are set through chainable setters.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * @ClassName :SelectMyCartApi
 */
public class SelectMyCartApi implements IRequestApi {


    @Override
    public String getApi() {
        return "app/cart/selectMyCart";
    }


    private String schoolid;
    private String userid;
    /**
     * stid is sent under exactly that key.
     */
    private  String stid;
    private String pageNum;
    private String pageSize;

    /**
     * merchantid is set the same way as the other fields, and an unset value stays null.
     */
    private String merchantid;
    public SelectMyCartApi setUserid(String userid) {
        this.userid = userid;
        return this;
    }

    public SelectMyCartApi setSchoolid(String schoolid) {
        this.schoolid = schoolid;
        return this;
    }

    public SelectMyCartApi setStid(String stid) {
        this.stid = stid;
        return this;
    }

    public SelectMyCartApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public SelectMyCartApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public SelectMyCartApi setMerchantid(String merchantid) {
        this.merchantid = merchantid;
        return this;
    }

}
