package com.lc.zpyh.http.response;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of FavoritesListApi (uesr/my/favoritesList): the user's favourite commodities.
 */
public class FavoritesListBean {

    private Integer code;
    private List<ListBean> list;

    public Integer getCode() {
        return code;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One favourite. Passed on to the collection page as a Serializable extra.
     */
    public static class ListBean implements Serializable {
    }
}
