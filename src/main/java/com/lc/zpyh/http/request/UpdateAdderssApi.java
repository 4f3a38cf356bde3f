/*
 * Request to app/shipping-address/updateAdderss describing one address record: its addressid,
 * owning user, name, phone, school, cabinetry id and patientia value.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

public class UpdateAdderssApi implements IRequestApi {
    private String userId;
    private String patientia;
    private String name;
    /**
     * schooleId and the other field names are kept as spelled because the library sends fields
     * under their own names.
     */
    private String schooleId;
    private String phone;
    private String cabinetryId;
    private String addressid;


    @Override
    public String getApi() {
        return "app/shipping-address/updateAdderss";
    }

    public UpdateAdderssApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public UpdateAdderssApi setPatientia(String patientia) {
        this.patientia = patientia;
        return this;
    }

    public UpdateAdderssApi setName(String name) {
        this.name = name;
        return this;
    }

    public UpdateAdderssApi setSchooleId(String schooleId) {
        this.schooleId = schooleId;
        return this;
    }

    public UpdateAdderssApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public UpdateAdderssApi setCabinetryId(String cabinetryId) {
        this.cabinetryId = cabinetryId;
        return this;
    }

    /**
     * Every setter returns this, so all seven values can be set in one chain before the call.
     */
    public UpdateAdderssApi setAddressid(String addressid) {
        this.addressid = addressid;
        return this;
    }
}
