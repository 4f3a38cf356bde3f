/*
 * Describes the request that unbinds a QQ login from a user: getApi gives the endpoint path, and
 * setUserId fills the one parameter.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * @ClassName :QQUnbindApi
 */
public class QQUnbindApi implements IRequestApi {


    @Override
    public String getApi() {
        return "user/login/QQUnbind";
    }

    private String userId;

    public QQUnbindApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }



}
