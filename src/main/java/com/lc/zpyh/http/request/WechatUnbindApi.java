/*
 * Request to user/login/wechatUnbind identified by one userId string set through a chainable
 * setter.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

public class WechatUnbindApi implements IRequestApi {
    private String userId;

    @Override
    public String getApi() {
        return "user/login/wechatUnbind";
    }

    public WechatUnbindApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
