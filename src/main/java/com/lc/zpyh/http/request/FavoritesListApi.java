/*
 * Fetches one page of the user's favorites from uesr/my/favoritesList, with the page number and
 * page size passed as Strings.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 收藏列表
 */
public class FavoritesListApi implements IRequestApi {
    @Override
    public String getApi() {
        return "uesr/my/favoritesList";
    }
    private String userId;
    private String pageNum;
    private String pageSize;

    public FavoritesListApi setUserId(String userId) {
        this.userId = userId;
        return this ;
    }
    /**
     * Nothing here checks that the paging strings are numeric or within range.
     */
    public FavoritesListApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this ;
    }

    public FavoritesListApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this ;
    }
}
