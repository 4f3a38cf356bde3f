package com.lc.zpyh.http.response;

import java.util.List;

/**
 * Reply of CarApi (app/cart/selectMyCart): the user's cart for one canteen tab, grouped by store.
 */
public class CarBean {

    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public void setList(List<ListDTO> list) {
        this.list = list;
    }

    /**
     * One store in the cart.
     */
    public static class ListDTO {

        private int merchantid;
        private String merchantName;
        private String canteenId;
        private int statusa;//not 0: the store cannot take orders now
        private List<CartsDTO> carts;
        private boolean all;//store row checked; set by the app

        public int getMerchantid() {
            return merchantid;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public String getCanteenId() {
            return canteenId;
        }

        public int getStatusa() {
            return statusa;
        }

        public List<CartsDTO> getCarts() {
            return carts;
        }

        public boolean isAll() {
            return all;
        }

        public void setAll(boolean all) {
            this.all = all;
        }
    }

    /**
     * One cart line: the same line that SelectMyCartBean lists from this path, with the ladder
     * price and the app's check flag. Prices are in fen and null when the commodity has no such
     * price.
     */
    public static class CartsDTO extends SelectMyCartBean.ListBean.CartsBean {

        private Integer ggzjg;//规格阶梯价格
        private boolean all;//line checked; set by the app

        public Integer getGgzjg() {
            return ggzjg;
        }

        public boolean isAll() {
            return all;
        }

        public void setAll(boolean all) {
            this.all = all;
        }
    }
}
