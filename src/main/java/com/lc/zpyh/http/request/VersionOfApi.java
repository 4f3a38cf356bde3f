/*
 * Request to app/user/getTheLatestVersionOf with a single type string chosen by the caller.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

public class VersionOfApi implements IRequestApi {
    private String type;

    @Override
    public String getApi() {
        return "app/user/getTheLatestVersionOf";
    }

    public VersionOfApi setType(String type) {
        this.type = type;
        return this;
    }
}
