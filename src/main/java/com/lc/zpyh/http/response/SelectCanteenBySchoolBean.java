package com.lc.zpyh.http.response;

import java.util.List;

/**
 * Reply of SelectCanteenBySchoolIdApi (app/canteen/selectCanteenBySchoolId): the canteens of a
 * school.
 */
public class SelectCanteenBySchoolBean {

    private Integer code;
    private List<ListBean> list;

    public Integer getCode() {
        return code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int id;
        private String name;
        private boolean grop;//selected in the coupon dialog; set by the app

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isGrop() {
            return grop;
        }

        public void setGrop(boolean grop) {
            this.grop = grop;
        }
    }
}
