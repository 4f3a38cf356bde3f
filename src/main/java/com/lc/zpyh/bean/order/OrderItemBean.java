/*
 * Holds one order as plain data: merchant details, order number, take code, state flags, totals,
 * and a list of purchased lines in the nested DetailsDTO type. Each field is reached only through
 * its getter and setter, except localRespTime, which is public and set when the object is created.
 * The bean also stores a single RefreshPrepareListener for callers to read back. No method here
 * computes or checks a value: prices, states and phone fields are returned exactly as they were
 * set.
 */
package com.lc.zpyh.bean.order;

import java.util.List;

//订单功能
public class OrderItemBean {
    private int merchantId;
    private String takeCode;//前台提货码
    private String xgdh;//校勾电话
    private String sjdh;//商家电话
    private String merchantName;//商家名称
    private int evaluationState;//评价状态
    private String orderNumber;//订单编号
    private String placeOrderTime;//下单时间
    private String merchantImg;
    private String freightProportion;
    /**
     * Milliseconds since the epoch, taken once when the bean is constructed. It is public and has
     * no accessor, so any caller can overwrite it directly.
     */
    public long localRespTime = System.currentTimeMillis();
    /**
     * Callback that receives the order it concerns. Only one listener is kept: a later
     * setRefreshPrepareListener call replaces the earlier one, and passing null clears it.
     */
    public interface RefreshPrepareListener{
        void onRefreshPrepareTime(OrderItemBean bean);
    }
    private RefreshPrepareListener refreshPrepareListener;

    public RefreshPrepareListener getRefreshPrepareListener() {
        return refreshPrepareListener;
    }

    public void setRefreshPrepareListener(RefreshPrepareListener refreshPrepareListener) {
        this.refreshPrepareListener = refreshPrepareListener;
    }

    public String getFreightProportion() {
        return freightProportion;
    }

    public void setFreightProportion(String freightProportion) {
        this.freightProportion = freightProportion;
    }

    /**
     * Returns the total as the raw string it was given, so callers must parse it before doing
     * arithmetic, unlike actualAmountPaid and orderFreight, which are ints.
     */
    public String getOrderSumPrice() {
        return orderSumPrice;
    }

    public void setOrderSumPrice(String orderSumPrice) {
        this.orderSumPrice = orderSumPrice;
    }

    /**
     * These fields are declared below the accessors that use them. Java allows fields anywhere in
     * the class body, so the order has no effect.
     */
    private String orderSumPrice;             //订单总价
    /**
     * The only long among the order's numeric fields. It defaults to 0 until setDifference is
     * called.
     */
    private long difference;
    private int orderState;
    private int actualAmountPaid;
    private int  orderFreight;

    public String getTakeCode() {
        return takeCode;
    }

    public void setTakeCode(String takeCode) {
        this.takeCode = takeCode;
    }

    public String getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }

    public long getDifference() {
        return difference;
    }

    public void setDifference(long difference) {
        this.difference = difference;
    }

    public int getOrderFreight() {
        return orderFreight;
    }

    public void setOrderFreight(int orderFreight) {
        this.orderFreight = orderFreight;
    }

    public String getPlaceOrderTime() {
        return placeOrderTime;
    }

    public void setPlaceOrderTime(String placeOrderTime) {
        this.placeOrderTime = placeOrderTime;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    /**
     * Stays 0 until setOrderId is called, so 0 can mean either "not set" or a real id of 0.
     */
    private int orderId;//编号

    private List<DetailsDTO> details;

    /**
     * Returns the stored list itself, not a copy, so changes made through it affect this bean. It
     * is null until setDetails is called.
     */
    public List<DetailsDTO> getDetails() {
        return details;
    }

    public void setDetails(List<DetailsDTO> details) {
        this.details = details;
    }

    public String getXgdh() {
        return xgdh;
    }

    public void setXgdh(String xgdh) {
        this.xgdh = xgdh;
    }

    public String getSjdh() {
        return sjdh;
    }

    public void setSjdh(String sjdh) {
        this.sjdh = sjdh;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }

    public int getActualAmountPaid() {
        return actualAmountPaid;
    }

    public void setActualAmountPaid(int actualAmountPaid) {
        this.actualAmountPaid = actualAmountPaid;
    }

    public int getEvaluationState() {
        return evaluationState;
    }

    public void setEvaluationState(int evaluationState) {
        this.evaluationState = evaluationState;
    }

    public String getMerchantImg() {
        return merchantImg;
    }

    public void setMerchantImg(String merchantImg) {
        this.merchantImg = merchantImg;
    }

    /**
     * One purchased line of the order. Quantity and commodity price are ints, while condiment id,
     * name and price are strings. A single line therefore carries one condiment string rather than
     * a list.
     */
    public static class DetailsDTO {

        private int commodityId;
        private String commodityName;
        private String condimentsId;
        private String condimentsName;
        private String condimentsPrice;
        private int count;
        private String mainImg;
        private int orderDetailsId;
        /**
         * The line's own orderId, separate from the outer bean's orderId. Nothing here keeps the
         * two equal.
         */
        private int orderId;
        private int specificationId;
        private String specificationName;
        private int commodityPrice;

        public int getOrderDetailsId() {
            return orderDetailsId;
        }

        public void setOrderDetailsId(int orderDetailsId) {
            this.orderDetailsId = orderDetailsId;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public int getSpecificationId() {
            return specificationId;
        }

        public void setSpecificationId(int specificationId) {
            this.specificationId = specificationId;
        }

        public int getCommodityId() {
            return commodityId;
        }

        public void setCommodityId(int commodityId) {
            this.commodityId = commodityId;
        }

        public int getCommodityPrice() {
            return commodityPrice;
        }

        public void setCommodityPrice(int commodityPrice) {
            this.commodityPrice = commodityPrice;
        }


        public String getSpecificationName() {
            return specificationName;
        }

        public void setSpecificationName(String specificationName) {
            this.specificationName = specificationName;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        public String getCondimentsName() {
            return condimentsName;
        }

        public void setCondimentsName(String condimentsName) {
            this.condimentsName = condimentsName;
        }

        public String getCondimentsPrice() {
            return condimentsPrice;
        }

        public void setCondimentsPrice(String condimentsPrice) {
            this.condimentsPrice = condimentsPrice;
        }

        public String getMainImg() {
            return mainImg;
        }

        public void setMainImg(String mainImg) {
            this.mainImg = mainImg;
        }

        public String getCondimentsId() {
            return condimentsId;
        }

        public void setCondimentsId(String condimentsId) {
            this.condimentsId = condimentsId;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

    }
}
