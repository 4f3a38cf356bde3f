/*
 * Posts a review of an item in an order to app/orderSheet/addPostAComment. It carries the order,
 * user, specification and item ids, three ratings for delivery speed, hygiene and heat keeping,
 * and the review text. Callers chain the setters, and the library sends the fields as request
 * parameters.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 商品评价
 */
public class AddPostACommentApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/orderSheet/addPostAComment";
    }
    /** 订单id */
    private String orderid;
    /** 用户id */
    private String userid;
    /** 规格id */
    private String specificationId;
    /** 商品id */
    private String commodityId;
    /** 配送速度 */
    private String deliverySpeed;
    /** 卫生情况 */
    private String healthSituation;
    /** 保温情况 */
    private String heatPreservation;
    /** 评价内容 */
    private String content;

    public AddPostACommentApi setOrderid(String orderid) {
        this.orderid = orderid;
        return this ;
    }

    public AddPostACommentApi setUserid(String userid) {
        this.userid = userid;
        return this ;
    }

    public AddPostACommentApi setSpecificationId(String specificationId) {
        this.specificationId = specificationId;
        return this ;
    }

    public AddPostACommentApi setCommodityId(String commodityId) {
        this.commodityId = commodityId;
        return this ;
    }

    /**
     * The three ratings are Strings, so the caller must format them to whatever scale the server
     * expects; no range is checked here.
     */
    public AddPostACommentApi setDeliverySpeed(String deliverySpeed) {
        this.deliverySpeed = deliverySpeed;
        return this ;
    }

    public AddPostACommentApi setHealthSituation(String healthSituation) {
        this.healthSituation = healthSituation;
        return this ;
    }

    public AddPostACommentApi setHeatPreservation(String heatPreservation) {
        this.heatPreservation = heatPreservation;
        return this ;
    }

    /**
     * Content is stored as given, so empty or null text is not rejected on the client.
     */
    public AddPostACommentApi setContent(String content) {
        this.content = content;
        return this ;
    }
}
