/*
 * Builds the request that adds a shipping address at app/shipping-address/addAdderss. Callers
 * chain the setters to fill the user, contact, address name, school, phone and cabinet fields, and
 * the HTTP library sends those fields as the request's parameters. Each setter returns this, so
 * one expression can build the whole request.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 新增地址
 */
public class AddAddersseApi  implements IRequestApi {

    @Override
    public String getApi() {
        return "app/shipping-address/addAdderss";
    }
    /** 用户id */
    private String userId;
    /** 联系人 */
    private String patientia;
    /** 地址名称 */
    private String name;
    /** 学校id */
    private String schooleId;
    /** 联系人手机 */
    private String phone;
    /** 柜子id */
    private String cabinetryId;

    public AddAddersseApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public AddAddersseApi setPatientia(String patientia) {
        this.patientia = patientia;
        return this;
    }

    public AddAddersseApi setName(String name) {
        this.name = name;
        return this;
    }

    public AddAddersseApi setSchooleId(String schooleId) {
        this.schooleId = schooleId;
        return this;
    }

    public AddAddersseApi setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    /**
     * Each setter only stores its value and checks nothing, so a field whose setter is never
     * called stays null.
     */
    public AddAddersseApi setCabinetryId(String cabinetryId) {
        this.cabinetryId = cabinetryId;
        return this;
    }

}
