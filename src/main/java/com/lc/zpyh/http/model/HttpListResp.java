package com.lc.zpyh.http.model;

import java.util.List;

/**
 *    desc   : 列表数据放在 "data" 里的 Http 数据结构 (v2 分页接口, e.g. IndexShopListApi)
 */
public class HttpListResp<T> {

    /** 返回码 */
    private int code;
    /** 数据 */
    private List<T> data;

    public int getCode() {
        return code;
    }

    public List<T> getData() {
        return data;
    }
}
