/*
 * Request to pay/checkTheRemainingTimeOfTheOrder identified by one order number string, set
 * through a chainable setter.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

public class TimeOfTheOrderApi implements IRequestApi {

    private String orderNum;


    @Override
    public String getApi() {
        return "pay/checkTheRemainingTimeOfTheOrder";
    }

    public TimeOfTheOrderApi setOrderNum(String orderNum) {
        this.orderNum = orderNum;
        return this;
    }

}
