/*
 * Binds a push registration id to a user through app/user/bindPushRid. Both values are set with
 * chained setters.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 绑定推送id
 */
public class BindPushRidApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/user/bindPushRid";
    }
    /** 用户id */
    private String userId;
    /** 推送id */
    private String rid;

    public BindPushRidApi setUserId(String userId) {
        this.userId = userId;
        return this ;
    }

    /**
     * The rid is stored without a check, so a null id is not rejected here.
     */
    public BindPushRidApi setRid(String rid) {
        this.rid = rid;
        return this ;
    }
}
