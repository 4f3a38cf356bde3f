package com.lc.zpyh.http.response;

/**
 * Reply of ConfirmReceiptApi (app/orderSheet/confirmReceipt), used both to confirm receipt and to
 * open the cabinet.
 */
public class ConfirmReceiptBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
