/*
 * Describes the request for a user's shipping addresses at one school, keyed by the lowercase
 * field names userid and schoolid.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * @ClassName : SelectAddressServiceeApi
 * @Description : 查询用户所在学校的收货地址
 */
public class SelectAddressServiceeApi implements IRequestApi {


    @Override
    public String getApi() {
        return "app/shipping-address/selectAddressServiceByUserIdAndSchoolId";
    }


    private String userid;
    private String schoolid;

    /**
     * Setter order does not matter, because each setter only stores its value and returns this.
     */
    public SelectAddressServiceeApi setSchoolid(String schoolid) {
        this.schoolid = schoolid;
        return this;
    }

    public SelectAddressServiceeApi setUserid(String userid) {
        this.userid = userid;
        return this;
    }

}
