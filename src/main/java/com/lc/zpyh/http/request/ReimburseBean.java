package com.lc.zpyh.http.request;

/**
 * Reply of ReimburseApi (pay/reimburse), the refund request.
 */
public class ReimburseBean {

    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
