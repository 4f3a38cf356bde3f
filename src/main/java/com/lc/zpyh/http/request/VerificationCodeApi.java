/*
 * Sends a phone number and a code to app/user/verificationCode; both setters return this for
 * chaining.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * desc   : 校验短信验证码
 */
public final class VerificationCodeApi implements IRequestApi {

    private String phone;
    private String code;

    @Override
    public String getApi() {
        return "app/user/verificationCode";
    }

    public VerificationCodeApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public VerificationCodeApi setCode(String code) {
        this.code = code;
        return this;
    }
}
