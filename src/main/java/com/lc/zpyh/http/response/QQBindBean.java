package com.lc.zpyh.http.response;

import com.lc.zpyh.bean.UserInfoBean;

/**
 * Reply of QQverificationCodeApi (app/user/QQverificationCode), which binds a phone number to a QQ
 * login. Codes 0 and 10 both mean success.
 */
public class QQBindBean {

    private int code;
    private String msg;
    private UserInfoBean list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public UserInfoBean getList() {
        return list;
    }
}
