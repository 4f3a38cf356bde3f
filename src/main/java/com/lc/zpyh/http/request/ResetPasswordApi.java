/*
 * Describes the request that resets a password from a phone number, a code and the new password.
 * Each value is set by a chainable setter and sent as a parameter named after its field.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * @ClassName : ResetPasswordApi
 */
public class ResetPasswordApi implements IRequestApi {


    @Override
    public String getApi() {
        return "user/login/resetPassword";
    }

    private String userPhone;
    private String code;
    private String newPassWord;


    public ResetPasswordApi setUserPhone(String userPhone) {
        this.userPhone = userPhone;
        return this;
    }

    public ResetPasswordApi setCode(String code) {
        this.code = code;
        return this;
    }

    public ResetPasswordApi setNewPassWord(String newPassWord) {
        this.newPassWord = newPassWord;
        return this;
    }

}
