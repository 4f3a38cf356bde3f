package com.lc.zpyh.http.response;

import java.util.List;

/**
 * Reply of ReturnhotWordsApi (app/user/returnhotWords): the hot search words of a school.
 */
public class ReturnhotWordsBean {

    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
