package com.lc.zpyh.http.response;

import java.util.List;

/**
 * Reply of SelectAddressServiceeApi (app/shipping-address/selectAddressServiceByUserIdAndSchoolId):
 * the user's shipping addresses in one school, each bound to a cabinet.
 */
public class SelectAddressServiceeBean {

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

    /**
     * One address; the names follow AddAddersseApi's parameters.
     */
    public static class ListBean {

        private int id;
        private String patientia;//联系人
        private String phone;
        private String name;//地址名称
        private int cabinetryId;
        private String cabinetryName;

        public int getId() {
            return id;
        }

        public String getPatientia() {
            return patientia;
        }

        public String getPhone() {
            return phone;
        }

        public String getName() {
            return name;
        }

        public int getCabinetryId() {
            return cabinetryId;
        }

        public String getCabinetryName() {
            return cabinetryName;
        }
    }
}
