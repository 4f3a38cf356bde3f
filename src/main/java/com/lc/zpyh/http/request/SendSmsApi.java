/*
 * Sends one phone number to app/user/putSendSms; the final class holds only that field and its
 * chainable setter.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

public final class SendSmsApi implements IRequestApi {

    private String phone;

    @Override
    public String getApi() {
        return "app/user/putSendSms";
    }

    public SendSmsApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }
}
