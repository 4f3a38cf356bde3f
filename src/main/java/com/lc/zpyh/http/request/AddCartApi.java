/*
 * Adds an item to the user's cart at app/cart/addCart. Callers chain the setters for the user,
 * count, price, item, merchant, specification and condiments, and the library sends those fields
 * as parameters.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

/**
 * 加入购物车
 */
public class AddCartApi implements IRequestApi, IRequestType {
    @Override
    public String getApi() {
        return "app/cart/addCart";
    }

    /** 用户id */
    private String userId;
    /**
     * Count and price are held as Strings, so the caller formats the numbers, and nothing here
     * checks that they parse.
     */
    private String count;
    private String price;
    private String commodityId;
    private String merchantId;
    private String specificationId;
    private String condimentsId;

    public AddCartApi setUserId(String userId) {
        this.userId = userId;
        return this ;
    }

    public AddCartApi setCount(String count) {
        this.count = count;
        return this ;
    }

    public AddCartApi setPrice(String price) {
        this.price = price;
        return this ;
    }

    public AddCartApi setCommodityId(String commodityId) {
        this.commodityId = commodityId;
        return this ;
    }

    public AddCartApi setMerchantId(String merchantId) {
        this.merchantId = merchantId;
        return this ;
    }

    public AddCartApi setSpecificationId(String specificationId) {
        this.specificationId = specificationId;
        return this ;
    }

    public AddCartApi setCondimentsId(String condimentsId) {
        this.condimentsId = condimentsId;
        return this ;
    }

    /**
     * Returning JSON makes the library send the fields as a JSON body rather than as form fields,
     * unlike requests that do not implement IRequestType.
     */
    @Override
    public BodyType getType() {
        return BodyType.JSON;
    }

}
