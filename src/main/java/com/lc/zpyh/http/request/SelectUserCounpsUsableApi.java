/*
 * Queries app/user-coupon-table/selectUserCounpsUsable with a user id and two pairs of values,
 * canteen ids with a canteen sum and merchant ids with a merchant sum, all as strings.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

public class SelectUserCounpsUsableApi implements IRequestApi {
    /**
     * Amounts are strings, so the caller picks their formatting; nothing here parses or rounds
     * them.
     */
    private String canteenSum;
    private String canteenids;
    private String merchantids;
    /**
     * merchontSum keeps this spelling, since the library sends the field name as the parameter
     * key.
     */
    private String merchontSum;
    private String userid;

    @Override
    public String getApi() {
        return "app/user-coupon-table/selectUserCounpsUsable";
    }

    public SelectUserCounpsUsableApi setCanteenids(String canteenids) {
        this.canteenids = canteenids;
        return this;
    }

    public SelectUserCounpsUsableApi setCanteenSum(String canteenSum) {
        this.canteenSum = canteenSum;
        return this;
    }

    public SelectUserCounpsUsableApi setMerchantids(String merchantids) {
        this.merchantids = merchantids;
        return this;
    }

    public SelectUserCounpsUsableApi setMerchontSum(String merchontSum) {
        this.merchontSum = merchontSum;
        return this;
    }

    public SelectUserCounpsUsableApi setUserid(String userid) {
        this.userid = userid;
        return this;
    }
}
