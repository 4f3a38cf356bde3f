package com.lc.zpyh.http.response;

/**
 * Reply of BuyAgainApi (app/orderSheet/buyAgain): whether the order can be placed again and the
 * school its store belongs to.
 */
public class BuyAgainBean {

    private int code;
    private ListBean list;

    public int getCode() {
        return code;
    }

    public ListBean getList() {
        return list;
    }

    public static class ListBean {

        /**
         * 0 means the order can be placed again; the key is spelled "succee" by the server.
         */
        private int succee;
        private String schoolId;
        private String schoolName;
        private String msg;

        public int getSuccee() {
            return succee;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getMsg() {
            return msg;
        }
    }
}
