/*
 * First-time WeChat login request for user/login/AndroidWeChatLogin. It carries the access token,
 * open id and user id, and each field sits beside its chained setter.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

//安卓微信（第一次登录）
public class AndroidWeChatLoginApi implements IRequestApi {
    @Override
    public String getApi() {
        return "user/login/AndroidWeChatLogin";
    }

    /**
     * This field has no header annotation, so the token goes out as an ordinary parameter and not
     * as a header.
     */
    private String access_token;

    public AndroidWeChatLoginApi setAccess_token(String access_token) {
        this.access_token = access_token;
        return this;
    }

    private String openid;

    public AndroidWeChatLoginApi setOpenid(String openid) {
        this.openid = openid;
        return this;
    }

    private String userId;

    public AndroidWeChatLoginApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
