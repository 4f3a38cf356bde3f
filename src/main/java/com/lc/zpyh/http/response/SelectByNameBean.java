package com.lc.zpyh.http.response;

import java.util.List;

/**
 * Reply of SelectByNamedApi (app/commodity/selectByName): the commodities of one store matching
 * a search name.
 */
public class SelectByNameBean {

    private int code;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One commodity. Prices are in fen.
     */
    public static class ListBean {

        private int id;
        private String name;
        private String img;
        private int price;
        private Integer prePrice;//null when there is no discount price
        private int sales;
        private int inventory;
        private int is_sold_out;//not 0: sold out
        private List<CartCountBean> cartCount;//this commodity's cart lines, one per specification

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

        public Integer getPrePrice() {
            return prePrice;
        }

        public int getSales() {
            return sales;
        }

        public int getInventory() {
            return inventory;
        }

        public int getIs_sold_out() {
            return is_sold_out;
        }

        public List<CartCountBean> getCartCount() {
            return cartCount;
        }

        public static class CartCountBean {

            private Integer cartId;
            private int count;

            public Integer getCartId() {
                return cartId;
            }

            public int getCount() {
                return count;
            }
        }
    }
}
