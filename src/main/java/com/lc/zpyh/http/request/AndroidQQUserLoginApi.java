/*
 * Logs a user in through QQ by sending only the QQ open id, set with a chained setter, to the
 * qqUserLogin path.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

//安卓QQ用户登录
public class AndroidQQUserLoginApi implements IRequestApi {
    @Override
    public String getApi() {
        return "user/login/qqUserLogin";
    }

    private String QQOpenId;

    public AndroidQQUserLoginApi setQQOpenId(String QQOpenId) {
        this.QQOpenId = QQOpenId;
        return this;
    }
}
