package com.lc.zpyh.http.response;

/**
 * Reply of SelectByShareApi (app/share/selectByShare): what a share code points at. Only the
 * item type is used, by HomeShareDialog.
 */
public class SelectByShareBean {

    /**
     * The shared store or commodity.
     */
    public static class ListBean {

        private int merchantId;
        private String merchantName;
        private String logo;
        private String commodityName;
        private String img;

        public int getMerchantId() {
            return merchantId;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getLogo() {
            return logo;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public String getImg() {
            return img;
        }
    }
}
