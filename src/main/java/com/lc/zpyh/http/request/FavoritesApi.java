/*
 * Adds an item to the user's favorites through uesr/my/favorites, sending the item id and user id
 * set by chained setters.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 收藏
 */
public class FavoritesApi implements IRequestApi {
    @Override
    public String getApi() {
        return "uesr/my/favorites";
    }
    private String commodityId;
    private String userId;

    public FavoritesApi setCommodityId(String commodityId) {
        this.commodityId = commodityId;
        return this;
    }

    public FavoritesApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
