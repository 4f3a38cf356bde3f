/*
 * Request for app/orderSheet/selectToBeConfirmed, combining a school id, a user id and a cartIds
 * string.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

public class SelectToBeConfirmedApi implements IRequestApi {

    private String schoolId;
    /**
     * cartIds is one String field, so any list of cart ids has to be joined into it before the
     * call.
     */
    private String cartIds;
    private String userid;

    @Override
    public String getApi() {
        return "app/orderSheet/selectToBeConfirmed";
    }

    public SelectToBeConfirmedApi setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }

    public SelectToBeConfirmedApi setCartIds(String cartIds) {
        this.cartIds = cartIds;
        return this;
    }

    public SelectToBeConfirmedApi setUserid(String userid) {
        this.userid = userid;
        return this;
    }
}
