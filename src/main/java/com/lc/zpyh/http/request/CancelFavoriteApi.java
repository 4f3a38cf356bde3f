/*
 * Removes an item from the user's favorites by sending the user and item ids to
 * uesr/my/cancelFavorite. It undoes what the favorites request adds.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 取消收藏
 */
public class CancelFavoriteApi implements IRequestApi {
    @Override
    public String getApi() {
        return "uesr/my/cancelFavorite";
    }
    private String userId;
    private String commodityId;

    public CancelFavoriteApi setUserId(String userId) {
        this.userId = userId;
        return this ;
    }

    public CancelFavoriteApi setCommodityId(String commodityId) {
        this.commodityId = commodityId;
        return this ;
    }
}
