package com.lc.zpyh.http.response;

import java.util.List;

/**
 * Reply of SelectCOunpByCanteenIdNewApi (app/coupons/selectCounpByCanteenId, type "0"): the
 * coupons a store hands out. The coupons sit under "coupons", not "list".
 */
public class SelectCOunpByCanteenIdNewBean {

    private int code;
    private List<CouponsBean> coupons;

    public int getCode() {
        return code;
    }

    public List<CouponsBean> getCoupons() {
        return coupons;
    }

    /**
     * One coupon. Amounts are in fen.
     */
    public static class CouponsBean {

        private int couponId;
        private int creditFor;
        private Integer meetTheConditions;//minimum spend; null or 0: no minimum
        private int couponEffectiveTime;//days the coupon stays valid
        private int getSart;//0: not collected yet

        public int getCouponId() {
            return couponId;
        }

        public int getCreditFor() {
            return creditFor;
        }

        public Integer getMeetTheConditions() {
            return meetTheConditions;
        }

        public int getCouponEffectiveTime() {
            return couponEffectiveTime;
        }

        public int getGetSart() {
            return getSart;
        }
    }
}
