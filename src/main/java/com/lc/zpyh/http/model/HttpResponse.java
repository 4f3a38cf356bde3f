package com.lc.zpyh.http.model;

/**
 *    desc   : 数据放在 "data" 里的 Http 数据结构 (v2 接口, e.g. IndexMainApi)
 */
public class HttpResponse<T> {

    /** 数据 */
    private T data;

    /**
     * Null when the reply carries no "data".
     */
    public T getData() {
        return data;
    }
}
