package com.lc.zpyh.http.response;

import com.lc.zpyh.bean.order.OrderItemBean;

import java.util.List;

/**
 * Reply of OrderDetailApi (app/orderSheet/selectOrderDetails): one order's details. Amounts are in
 * fen.
 */
public class DetailBean {

    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {

        private int orderState;
        private String orderNumber;
        private String placeOrderTime;//下单时间
        private String orderPaymentTime;//支付时间
        private String paymentOrder;//支付流水号
        private String cateringFinishTime;//出餐时间
        private String appointmentTime;//预约时间; null: deliver as soon as possible
        private String sjmc;//商家名称
        private String shr;//收货人
        private String shdh;//收货电话
        private String gjmc;//柜机名称
        private String gjglysjh;//柜机管理员手机号
        private String sjsjh;//商家手机号
        private String orderNote;//备注
        private String takeCode;//取餐号; shown by OrderServedDetailsActivty
        private int orderPrice;
        private int couponDiscountAmount;
        private int actualAmountPaid;
        private int orderFreight;
        private int freightProportion;//配送费
        private List<OrderDetailsListDTO> orderDetailsList;

        public int getOrderState() {
            return orderState;
        }

        public String getOrderNumber() {
            return orderNumber;
        }

        public String getPlaceOrderTime() {
            return placeOrderTime;
        }

        public String getOrderPaymentTime() {
            return orderPaymentTime;
        }

        public String getPaymentOrder() {
            return paymentOrder;
        }

        public String getCateringFinishTime() {
            return cateringFinishTime;
        }

        public String getAppointmentTime() {
            return appointmentTime;
        }

        public String getSjmc() {
            return sjmc;
        }

        public String getShr() {
            return shr;
        }

        public String getShdh() {
            return shdh;
        }

        public String getGjmc() {
            return gjmc;
        }

        public String getGjglysjh() {
            return gjglysjh;
        }

        public String getSjsjh() {
            return sjsjh;
        }

        public String getOrderNote() {
            return orderNote;
        }

        public String getTakeCode() {
            return takeCode;
        }

        public int getOrderPrice() {
            return orderPrice;
        }

        public int getCouponDiscountAmount() {
            return couponDiscountAmount;
        }

        public int getActualAmountPaid() {
            return actualAmountPaid;
        }

        public int getOrderFreight() {
            return orderFreight;
        }

        public int getFreightProportion() {
            return freightProportion;
        }

        public List<OrderDetailsListDTO> getOrderDetailsList() {
            return orderDetailsList;
        }
    }

    /**
     * One line of the order; same fields as an order-list line.
     */
    public static class OrderDetailsListDTO extends OrderItemBean.DetailsDTO {
    }
}
