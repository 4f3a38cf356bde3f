/*
 * Reports a successful payment to app/orderSheet/paymentOk by linking the order number with the
 * payment order and the payment method.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * Desc:支付成功
 */
public class PaymentOkApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/orderSheet/paymentOk";
    }
    private String orderNum;
    /**
     * The payment order and method are Strings passed through unchanged. Either one stays null if
     * its setter is not called.
     */
    private String paymentOrder;
    private String methodPayment;

    public PaymentOkApi setOrderNum(String orderNum) {
        this.orderNum = orderNum;
        return this ;
    }

    public PaymentOkApi setPaymentOrder(String paymentOrder) {
        this.paymentOrder = paymentOrder;
        return this ;
    }

    public PaymentOkApi setMethodPayment(String methodPayment) {
        this.methodPayment = methodPayment;
        return this ;
    }
}
