/*
 * Request to app/commodity/selectSpecificationSetByCommodityId holding one id string, set through
 * a setter that returns this.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

public class SetByCommodityIdApi implements IRequestApi {
    private String id;

    @Override
    public String getApi() {
        return "app/commodity/selectSpecificationSetByCommodityId";
    }

    public SetByCommodityIdApi setId(String id) {
        this.id = id;
        return this;
    }
}
