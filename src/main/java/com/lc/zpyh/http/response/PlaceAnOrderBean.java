package com.lc.zpyh.http.response;

/**
 * Reply of PlaceAnOrderApi (app/orderSheet/addOrdes): the order just placed, to be paid. Amounts
 * are in fen.
 */
public class PlaceAnOrderBean {

    private int code;
    private String msg;
    private ListBean list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ListBean getList() {
        return list;
    }

    /**
     * As in the order list, the amount to pay is actualAmountPaid plus orderFreight.
     */
    public static class ListBean {

        private int orderId;
        private String orderNumber;
        private int actualAmountPaid;
        private int orderFreight;

        public int getOrderId() {
            return orderId;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public int getActualAmountPaid() {
            return actualAmountPaid;
        }

        public int getOrderFreight() {
            return orderFreight;
        }
    }
}
