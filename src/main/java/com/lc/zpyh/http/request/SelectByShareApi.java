/*
 * Describes the request to app/share/selectByShare, carrying the single share value set by
 * setShare.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * @ClassName : SelectByShareApi
 */
public class SelectByShareApi implements IRequestApi {


    @Override
    public String getApi() {
        return "app/share/selectByShare";
    }

    private  String share;
    public SelectByShareApi setShare(String share) {
        this.share = share;
        return this;
    }


}
