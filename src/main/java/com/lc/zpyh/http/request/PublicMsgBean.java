package com.lc.zpyh.http.request;

/**
 * Common reply {code, msg, list} of the requests that return only a message, e.g. AddCartApi
 * (app/cart/addCart), SendSmsApi (app/user/putSendSms), UserAgreementsApi
 * (user/login/userAgreements) and UpdateImageApi (app/oss/UploadImg).
 */
public class PublicMsgBean {

    private int code;
    private String msg;
    /**
     * A plain string: the message text, the agreement HTML, or the uploaded image URL.
     */
    private String list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getList() {
        return list;
    }
}
