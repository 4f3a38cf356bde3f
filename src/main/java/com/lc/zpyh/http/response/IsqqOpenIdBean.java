package com.lc.zpyh.http.response;

/**
 * Reply of IsqqOpenIdApi (user/login/IsqqOpenId).
 */
public class IsqqOpenIdBean {

    private int code;
    private boolean list;//true: a user with this QQ openid already exists

    public int getCode() {
        return code;
    }

    public boolean isList() {
        return list;
    }
}
