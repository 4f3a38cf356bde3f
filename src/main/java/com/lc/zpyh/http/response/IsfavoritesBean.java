package com.lc.zpyh.http.response;

/**
 * Reply of IsfavoritesApi (uesr/my/isfavorites), also used for FavoritesApi (uesr/my/favorites)
 * and CancelFavoriteApi (uesr/my/cancelFavorite).
 */
public class IsfavoritesBean {

    private int code;
    private boolean list;//true: the commodity is in the user's favourites

    public int getCode() {
        return code;
    }

    public boolean isList() {
        return list;
    }
}
