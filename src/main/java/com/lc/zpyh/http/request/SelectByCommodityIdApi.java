/*
 * Describes the request for a single commodity by its id, with the user id sent alongside. Both
 * are plain Strings set through chainable setters.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * @ClassName :SelectByCommodityIdApi
 */
public class SelectByCommodityIdApi implements IRequestApi {


    @Override
    public String getApi() {
        return "app/commodity/selectByCommodityId";
    }


    private String userId;
    private String id;

    public SelectByCommodityIdApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public SelectByCommodityIdApi setId(String id) {
        this.id = id;
        return this;
    }

}
