/*
 * Describes the request for a merchant's evaluations, sending one merchant id.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * @ClassName : SelectMerChantEvaluationApi
 * @Description : 查询商家评价
 */
public class SelectMerChantEvaluationApi implements IRequestApi {


    @Override
    public String getApi() {
        return "app/merchant/selectMerChantEvaluation";
    }


    private String merchantId;

    /**
     * setMerchantid writes the field merchantId, so the key sent is camel case.
     */
    public SelectMerChantEvaluationApi setMerchantid(String merchantId) {
        this.merchantId = merchantId;
        return this;
    }

}
