/*
 * Request to app/commodity/selectSpecificationSetByCommodityIdAndName with a commodity id plus two
 * further ids, idOne and idTwo.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

public class SetByCommodityIdAndNameApi implements IRequestApi {
    private String idTwo;
    private String idOne;
    /**
     * The name commdityId is kept as spelled, since the library uses field names as parameter
     * keys.
     */
    private String commdityId;


    @Override
    public String getApi() {
        return "app/commodity/selectSpecificationSetByCommodityIdAndName";
    }


    public SetByCommodityIdAndNameApi setIdTwo(String idTwo) {
        this.idTwo = idTwo;
        return this;
    }

    public SetByCommodityIdAndNameApi setIdOne(String idOne) {
        this.idOne = idOne;
        return this;
    }

    public SetByCommodityIdAndNameApi setCommdityId(String commdityId) {
        this.commdityId = commdityId;
        return this;
    }
}
