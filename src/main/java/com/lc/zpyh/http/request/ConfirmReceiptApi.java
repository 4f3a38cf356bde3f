/*
 * Confirms that an order was received by sending the cabinet, user and order ids and an unlock
 * type to app/orderSheet/confirmReceipt.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 确认收货
 */
public class ConfirmReceiptApi  implements IRequestApi {

    @Override
    public String getApi() {
        return "app/orderSheet/confirmReceipt";
    }
    /** 柜子id */
    private String cabinetryId;
    /** 用户id */
    private String userId;
    /** 订单id */
    private String orderId;
    /** 开锁类型 */
    private int openType;

    public ConfirmReceiptApi setCabinetryId(String cabinetryId) {
        this.cabinetryId = cabinetryId;
        return this;
    }

    public ConfirmReceiptApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public ConfirmReceiptApi setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * The setter is named setType, but it fills openType. As an int, that field holds 0 until it
     * is set, so some value is always sent.
     */
    public ConfirmReceiptApi setType(int openType) {
        this.openType = openType;
        return this;
    }
}
