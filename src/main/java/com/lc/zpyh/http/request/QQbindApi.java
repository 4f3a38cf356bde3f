/*
 * Describes the request that binds a QQ account to a user. It carries a QQ open id and a user id,
 * and each setter returns this so both calls can be chained.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * @ClassName :QQbindApi
 */
public class QQbindApi implements IRequestApi {


    @Override
    public String getApi() {
        return "user/login/QQbind";
    }


    private String qqOpenId;
    private String userId;

    public QQbindApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public QQbindApi setQqOpenId(String qqOpenId) {
        this.qqOpenId = qqOpenId;
        return this;
    }
}
