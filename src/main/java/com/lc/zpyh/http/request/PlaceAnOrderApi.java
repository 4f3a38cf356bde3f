/*
 * Places an order at app/orderSheet/addOrdes. It carries the user, the cart ids, the address, the
 * merchant ids, an appointment date and time, and the yhj, zzfj and infos values, all as Strings.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 下单
 */
public class PlaceAnOrderApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/orderSheet/addOrdes";
    }

    private String userid;
    private String yhj;
    private String zzfj;
    /**
     * Plural-named ids travel as single Strings, and nothing here splits or checks them.
     */
    private String cartIds;
    private String infos;
    private String addressid;
    private String merchantids;
    private String appointmentDate;
    private String appointmentTime;

    public PlaceAnOrderApi setCartIds(String cartIds) {
        this.cartIds = cartIds;
        return this;
    }

    public PlaceAnOrderApi setUserid(String userid) {
        this.userid = userid;
        return this;
    }

    public PlaceAnOrderApi setYhj(String yhj) {
        this.yhj = yhj;
        return this;
    }

    public PlaceAnOrderApi setZzfj(String zzfj) {
        this.zzfj = zzfj;
        return this;
    }

    public PlaceAnOrderApi setAddressid(String addressid) {
        this.addressid = addressid;
        return this;
    }

    public PlaceAnOrderApi setMerchantids(String merchantids) {
        this.merchantids = merchantids;
        return this;
    }

    public PlaceAnOrderApi setInfos(String infos) {
        this.infos = infos;
        return this;
    }

    public PlaceAnOrderApi setAppointmentTime(String appointmentTime) {
        this.appointmentTime = appointmentTime;
        return this;
    }

    /**
     * Unlike the other setters, this one returns void, so it cannot end a chain; call it as its
     * own statement on the request object.
     */
    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }
}
