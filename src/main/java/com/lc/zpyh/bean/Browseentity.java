package com.lc.zpyh.bean;

/**
 * One row of the sqlite table browseentity (SqliteBrowse.db): a commodity the user has viewed.
 * Every column is stored as text.
 */
public class Browseentity {

    private String commodityid;
    private String commodityname;
    private String shopid;//merchant id
    private String shopname;
    private String shopimg;//the commodity's image, despite the name
    private String date;//day of the visit, yyyy-MM-dd

    public void setCommodityid(String commodityid) {
        this.commodityid = commodityid;
    }

    public void setCommodityname(String commodityname) {
        this.commodityname = commodityname;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public void setShopimg(String shopimg) {
        this.shopimg = shopimg;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getCommodityid() {
        return commodityid;
    }

    public String getCommodityname() {
        return commodityname;
    }

    public String getShopid() {
        return shopid;
    }

    public String getShopname() {
        return shopname;
    }

    public String getShopimg() {
        return shopimg;
    }

    public String getDate() {
        return date;
    }
}
