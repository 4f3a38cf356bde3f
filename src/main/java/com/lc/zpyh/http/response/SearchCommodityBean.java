package com.lc.zpyh.http.response;

import java.util.List;

/**
 * Reply of SearchCommodityApi (app/commodity/searchCommodity): the commodities of the school, or of
 * one canteen, matching a search name.
 */
public class SearchCommodityBean {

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
     * One commodity and the store that sells it. Prices are in fen.
     */
    public static class ListBean {

        private int id;
        private String name;
        private String img;
        private int price;
        private int merchantId;
        private String merchantName;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public int getPrice() {
            return price;
        }

        public int getMerchantId() {
            return merchantId;
        }

        public String getMerchantName() {
            return merchantName;
        }
    }
}
