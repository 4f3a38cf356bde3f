package com.lc.zpyh.http.response;

import java.util.List;

/**
 * Reply of SchoolApi (app/canteen/selectCanteenBySchoolId): the canteens of a school. Also used
 * for the reply of DelCarApi (app/cart/deleteByIds), where only the code is read.
 */
public class SchoolBean {

    private int code;
    private List<ListDTO> list;

    public int getCode() {
        return code;
    }

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {

        /** Kept as a String because callers pass it on as a String id. */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
