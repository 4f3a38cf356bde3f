/*
 * Changes the user's phone number at user/login/phoneSwap by sending the old number, the new
 * number and a verification code.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 修改手机号
 */
public class PhoneSwapeApi  implements IRequestApi {

    @Override
    public String getApi() {
        return "user/login/phoneSwap";
    }
    /** 原手机号 */
    private String oldPhone;
    /** 新手机号 */
    private String newPhone;
    /** 验证码 */
    private String code;

    public PhoneSwapeApi setOldPhone(String oldPhone) {
        this.oldPhone = oldPhone;
        return this;
    }

    public PhoneSwapeApi setNewPhone(String newPhone) {
        this.newPhone = newPhone;
        return this;
    }

    /**
     * The setters only store their values; none checks the phone format or the code.
     */
    public PhoneSwapeApi setCode(String code) {
        this.code = code;
        return this;
    }
}
