package com.lc.zpyh.http.response;

import java.util.List;

/**
 * Reply of SelectCabinetryBySchoolApi (app/shipping-address/selectCabinetryBySchoolId): the
 * cabinets (柜机) of a school, listed by JiGuiPopupWindow.
 */
public class SelectCabinetryBySchoolBean {

    private int code;
    private String msg;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
