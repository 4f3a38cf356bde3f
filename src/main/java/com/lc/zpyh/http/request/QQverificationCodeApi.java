/*
 * Describes the request to the QQ verification code endpoint. It carries a password, phone, code
 * and user id, each filled by a setter that returns this.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * @ClassName : QQverificationCodeApi
 */
public class QQverificationCodeApi implements IRequestApi {


    @Override
    public String getApi() {
        return "app/user/QQverificationCode";
    }


    /**
     * The HTTP library sends these fields as request parameters keyed by field name, so this value
     * goes out under the exact spelling passWord.
     */
    private  String passWord;
    private String phone;
    private String code;
    private  String userId;

    public QQverificationCodeApi setPassWord(String passWord) {
        this.passWord = passWord;
        return this;
    }

    public QQverificationCodeApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public QQverificationCodeApi setCode(String code) {
        this.code = code;
        return this;
    }

    public QQverificationCodeApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }



}
