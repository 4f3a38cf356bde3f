/*
 * Deletes cart entries by sending the ids string to app/cart/deleteByIds, the same path that
 * DeleteByIdsApi uses.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 删除购物车
 */
public class DelCarApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/cart/deleteByIds";
    }

    private String ids;

    public DelCarApi setIds(String ids) {
        this.ids = ids;
        return this;
    }
}
