/*
 * Request for app/orderSheet/selectReceiveOrderByCabinetryId that carries two parameters, a
 * cabinetry id and a user id, each set by a setter returning this.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

public class SelectReceiveOrderByCabinetryIdApi implements IRequestApi {
    private String cabinetryId;
    private String userid;


    @Override
    public String getApi() {
        return "app/orderSheet/selectReceiveOrderByCabinetryId";
    }

    public SelectReceiveOrderByCabinetryIdApi setCabinetryId(String cabinetryId) {
        this.cabinetryId = cabinetryId;
        return this;
    }

    public SelectReceiveOrderByCabinetryIdApi setUserid(String userid) {
        this.userid = userid;
        return this;
    }

}
