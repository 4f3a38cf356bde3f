/*
 * Request to app/user/userBindMobilePhoneNumber that sends a phone number and code together with
 * an openid, nickname, sex and head image URL, plus a password.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

public class UserWXBindMobileApi implements IRequestApi {
    private String passWord;
    private String nickname;
    private String openid;
    private String sex;
    private String headimgurl;
    private String phone;
    /**
     * Each of the seven setters returns this; none of them checks or trims its value, so empty
     * strings are stored as they are.
     */
    private String code;


    @Override
    public String getApi() {
        return "app/user/userBindMobilePhoneNumber";
    }


    public UserWXBindMobileApi setPassWord(String passWord) {
        this.passWord = passWord;
        return this;
    }

    public UserWXBindMobileApi setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }

    public UserWXBindMobileApi setOpenid(String openid) {
        this.openid = openid;
        return this;
    }

    public UserWXBindMobileApi setSex(String sex) {
        this.sex = sex;
        return this;
    }

    public UserWXBindMobileApi setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
        return this;
    }

    public UserWXBindMobileApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public UserWXBindMobileApi setCode(String code) {
        this.code = code;
        return this;
    }
}
