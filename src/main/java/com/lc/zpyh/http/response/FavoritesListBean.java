package com.lc.zpyh.http.response;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of FavoritesListApi (uesr/my/favoritesList): the user's favourite commodities.
 */
public class FavoritesListBean {

    private Integer code;
    private List<ListBean> list;

    public Integer getCode() {
        return code;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One favourite. Passed on to the collection page as a Serializable extra.
     */
    public static class ListBean implements Serializable {

        private int commodityId;
        private String commodityName;
        private String img;
        private int price;//in fen
        private int merchantId;
        private String merchantName;

        public int getCommodityId() {
            return commodityId;
        }

        public String getCommodityName() {
            return commodityName;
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
