/*
 * Asks whether the user has favorited an item by sending the item and user ids to
 * uesr/my/isfavorites; the answer comes back in the response.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 是否是收藏
 */
public class IsfavoritesApi implements IRequestApi {
    @Override
    public String getApi() {
        return "uesr/my/isfavorites";
    }
    private String commodityId;
    private String userId;

    public IsfavoritesApi setCommodityId(String commodityId) {
        this.commodityId = commodityId;
        return this;
    }

    public IsfavoritesApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
