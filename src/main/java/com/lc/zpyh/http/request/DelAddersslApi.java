/*
 * Deletes one shipping address, identified by the address id set through the chained setter, at
 * the delAdderss path.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 删除地址
 */
public class DelAddersslApi  implements IRequestApi {

    @Override
    public String getApi() {
        return "app/shipping-address/delAdderss";
    }
    /** 地址id */
    private String addressid;

    public DelAddersslApi setAddressid(String addressid) {
        this.addressid = addressid;
        return this ;
    }
}
