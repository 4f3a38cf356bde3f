package com.lc.zpyh.http.response;

import java.util.List;

/**
 * Reply of SelectCanteenAndSupermarketBySchoolIdApi
 * (app/canteen/selectCanteenAndSupermarketBySchoolId): the canteens and supermarkets of a school.
 */
public class SelectCanteenAndSupermarketBySchoolIdBean {

    private int code;
    private List<ListBean> list;

    public int getCode() {
        return code;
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
