/*
 * Requests a verification code for a phone number from code/get.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 得到验证码
 */
public final class GetCodeApi implements IRequestApi, IRequestType  {

    @Override
    public String getApi() {
        return "code/get";
    }

    /** 手机号 */
    private String phone;

    public GetCodeApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    /**
     * JSON here makes the library send the phone field as a JSON body instead of as form fields.
     */
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }
}
