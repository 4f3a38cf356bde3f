package com.lc.zpyh.http.response;

import java.util.List;

/**
 * Reply of CondimentsQueryApi (app/commodity/commodityCondimentsQuery): the optional condiments
 * (小料) of a commodity.
 */
public class CondimentsQueryBean {

    private int code;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int condimentsId;
        private String title;
        private int price;//分
        private boolean grop;//selected in the dialog; set by the app

        public int getCondimentsId() {
            return condimentsId;
        }

        public String getTitle() {
            return title;
        }

        public int getPrice() {
            return price;
        }

        public boolean isGrop() {
            return grop;
        }

        public void setGrop(boolean grop) {
            this.grop = grop;
        }
    }
}
