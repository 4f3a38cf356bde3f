package com.lc.zpyh.http.response;

import java.util.List;

/**
 * Reply of SelectCounpByCanteenIdApi (app/coupons/selectCounpByCanteenId, type "1"): the coupons
 * of a canteen. The coupons sit under "coupons", not "list".
 */
public class SelectCounpByCanteenIdBean {

    private int code;
    private List<CouponsBean> coupons;

    public int getCode() {
        return code;
    }

    public List<CouponsBean> getCoupons() {
        return coupons;
    }

    /**
     * One coupon, as SelectCOunpByCanteenIdNewBean lists it from the same path, plus the name the
     * dialog shows.
     */
    public static class CouponsBean extends SelectCOunpByCanteenIdNewBean.CouponsBean {

        private String name;//the dialog overwrites it with the canteen name

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
