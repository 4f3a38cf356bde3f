package com.lc.zpyh.http.response;

import java.util.List;

/**
 * Reply of SelectMerChantEvaluationApi (app/merchant/selectMerChantEvaluation): the reviews of a
 * store. Also used for the reviews of one commodity (queatAllApi,
 * app/commodity/selectCommodityEvaluation) and for the code-only replies of AttentioApi
 * (app/user/attention) and CancelAttentionApi (uesr/my/cancelAttention).
 */
public class SelectMerChantEvaluationBean {

    private int code;
    private String msg;
    private List<ListBean> list;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One review. The three scores run from 0 to 10.
     */
    public static class ListBean {

        private String userName;
        private String userImg;
        private String commentTime;
        private String commodityName;
        private String nameOne;//first specification name, null when none
        private String nameTwo;//second specification name, null when none
        private Integer deliverySpeed;
        private Integer healthSituation;
        private Integer heatPreservation;

        public String getUserName() {
            return userName;
        }

        public String getUserImg() {
            return userImg;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public String getNameOne() {
            return nameOne;
        }

        public String getNameTwo() {
            return nameTwo;
        }

        public Integer getDeliverySpeed() {
            return deliverySpeed;
        }

        public Integer getHealthSituation() {
            return healthSituation;
        }

        public Integer getHeatPreservation() {
            return heatPreservation;
        }
    }
}
