/*
 * Describes the request that claims a coupon for a user. It pairs a coupon id with a user id, and
 * both setters return the same object for chaining.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * @ClassName :ReceiveCouponsApi
 */
public class ReceiveCouponsApi implements IRequestApi {


    @Override
    public String getApi() {
        return "app/user/receiveCoupons";
    }

    private String couponId;  //优惠券id
    private String userId;//用户id

    public ReceiveCouponsApi setCouponId(String couponId) {
        this.couponId = couponId;
        return this;
    }

    public ReceiveCouponsApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
