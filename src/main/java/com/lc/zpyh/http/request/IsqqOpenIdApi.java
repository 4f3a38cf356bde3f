/*
 * Looks up a QQ user by the QQ open id set through the chained setter, at user/login/IsqqOpenId.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

//查看QQ用户
public class IsqqOpenIdApi implements IRequestApi {
    @Override
    public String getApi() {
        return "user/login/IsqqOpenId";
    }

    private String QQOpenId;

    public IsqqOpenIdApi setQQOpenId(String QQOpenId) {
        this.QQOpenId = QQOpenId;
        return this;
    }
}
