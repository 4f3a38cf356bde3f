/*
 * Describes a request to app/orderSheet/selectCommonRemark that carries no parameters, only its
 * path.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * @ClassName :SelectCommonRemarkApi
 */
public class SelectCommonRemarkApi implements IRequestApi {


    @Override
    public String getApi() {
        return "app/orderSheet/selectCommonRemark";
    }
}
