/*
 * Shopping cart entry holding the commodity id, cart id and quantity, all kept as strings.
 */
package com.lc.zpyh.bean;

/**
 * 商品购物车的数据
 */
public class BusinessEntity  {

    private String commodityid;
    private String cartId;//购物车id
    /**
     * The quantity is a String, so callers must parse it before doing arithmetic.
     */
    private String countcart;//数量

    public String getCommodityid() {
        return commodityid;
    }

    public void setCommodityid(String commodityid) {
        this.commodityid = commodityid;
    }


    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
    }

    public String getCountcart() {
        return countcart;
    }

    public void setCountcart(String countcart) {
        this.countcart = countcart;
    }
}
