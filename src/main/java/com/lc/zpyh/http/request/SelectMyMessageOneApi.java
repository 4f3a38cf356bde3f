/*
 * Request description for app/message/selectMyMessageOne, carrying one id value set through the
 * chainable setter.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

public class SelectMyMessageOneApi implements IRequestApi {
    private String id;

    @Override
    public String getApi() {
        return "app/message/selectMyMessageOne";
    }


    public SelectMyMessageOneApi setId(String id) {
        this.id = id;
        return this;
    }
}
