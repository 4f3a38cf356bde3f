/*
 * Request description for the app/message/selectMyMessageNoCount path; its single userid field
 * travels as the request parameter.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

public class SelectMyMessageNoCountApi implements IRequestApi {

    private String userid;

    @Override
    public String getApi() {
        return "app/message/selectMyMessageNoCount";
    }

    public SelectMyMessageNoCountApi setUserid(String userid) {
        this.userid = userid;
        return this;
    }
}
