/*
 * Request to uesr/my/userWatchList carrying one userId string, set by a setter returning this.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

public class UserWatchListApi implements IRequestApi {
    private String userId;

    @Override
    public String getApi() {
        return "uesr/my/userWatchList";
    }

    public UserWatchListApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
