/*
 * Sends a userPhone and passWord pair to user/login/accountPasswordLogin; values are stored
 * unchanged, with no hashing or checks here.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

public class VerificationPassWordApi  implements IRequestApi {
    private String userPhone;
    private String passWord;

    @Override
    public String getApi() {
        return "user/login/accountPasswordLogin";
    }

    public VerificationPassWordApi setUserPhone(String userPhone) {
        this.userPhone = userPhone;
        return this;
    }

    public VerificationPassWordApi setPassWord(String passWord) {
        this.passWord = passWord;
        return this;
    }
}
