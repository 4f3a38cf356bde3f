/*
 * Looks up the condiments offered for one item, sending only that item's id to the
 * commodityCondimentsQuery path.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 查询商品调料
 */
public class CondimentsQueryApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/commodity/commodityCondimentsQuery";
    }
    /** 商品id */
    private String commodityId;

    public CondimentsQueryApi setCommodityId(String commodityId) {
        this.commodityId = commodityId;
        return this ;
    }
}
