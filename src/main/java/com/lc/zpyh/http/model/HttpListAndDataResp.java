package com.lc.zpyh.http.model;

import java.util.List;

/**
 *    desc   : 列表数据放在 "data" 或 "list" 里的 Http 数据结构 (StoreListApi); callers take data
 *             unless it is null or empty, else list
 */
public class HttpListAndDataResp<T> {

    /** 返回码 */
    private int code;
    /** 数据 */
    private List<T> data;
    /** 数据 (旧接口的字段名) */
    private List<T> list;

    public int getCode() {
        return code;
    }

    public List<T> getData() {
        return data;
    }

    public List<T> getList() {
        return list;
    }
}
