package com.lc.zpyh.http.response;

import java.util.List;

/**
 * Reply of MerchantByIDApi (app/merchant/merchantByID): a store's info, qualification images and
 * opening hours.
 */
public class MerchantByIDBean {

    private int code;
    private String msg;
    private ListBean list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ListBean getList() {
        return list;
    }

    public static class ListBean {

        private String merchantName;
        private String schoolName;
        private String canteenName;
        private String iphone;//商家电话
        private String qualificationImg1;//资质图片
        private String qualificationImg2;
        private String qualificationImg3;
        private String qualificationImg4;
        private List<MerchantTimeBean> merchantTime;//营业时间

        public String getMerchantName() {
            return merchantName;
        }

        public String getSchoolName() {
            return schoolName;
        }

        public String getCanteenName() {
            return canteenName;
        }

        public String getIphone() {
            return iphone;
        }

        public String getQualificationImg1() {
            return qualificationImg1;
        }

        public String getQualificationImg2() {
            return qualificationImg2;
        }

        public String getQualificationImg3() {
            return qualificationImg3;
        }

        public String getQualificationImg4() {
            return qualificationImg4;
        }

        public List<MerchantTimeBean> getMerchantTime() {
            return merchantTime;
        }

        public static class MerchantTimeBean {

            private String startTime;
            private String endTime;

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }
        }
    }
}
