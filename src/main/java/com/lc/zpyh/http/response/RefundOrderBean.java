package com.lc.zpyh.http.response;

/**
 * Reply of RefundOrderApi (app/orderSheet/refund).
 */
public class RefundOrderBean {

    /** Null when the refund was not accepted; callers only check it against null. */
    private Boolean success;

    public Boolean getSuccess() {
        return success;
    }
}
