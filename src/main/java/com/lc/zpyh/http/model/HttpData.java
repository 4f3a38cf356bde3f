package com.lc.zpyh.http.model;

/**
 *    desc   : 统一 Http 数据结构
 */
public class HttpData<T> {

    /** 返回码 */
    private int code;
    /** 提示语 */
    private String msg;
    /** 数据 */
    private T list;
    /** 花费的时间 */
    private int costTime;

    /**
     * Only the code carries meaning; callers compare it to decide success.
     */
    public int getCode() {
        return code;
    }

    public String getMessage() {
        return msg;
    }

    /**
     * The payload is read from the field named list in the response body.
     */
    public T getData() {
        return list;
    }
}
