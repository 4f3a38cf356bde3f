package com.lc.zpyh.http.response;

import com.lc.zpyh.bean.UserInfoBean;

/**
 * Reply of AndroidQQUserLoginApi (user/login/qqUserLogin). Code 101 means the QQ user is not
 * registered yet.
 */
public class QQLoginBean {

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
