/*
 * Describes the request for delivery times, given merchants and an address.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * @ClassName :SelectApprovedDeliveryTimeApi
 */
public class SelectApprovedDeliveryTimeApi implements IRequestApi {


    @Override
    public String getApi() {
        return "app/v2/merchant-time/selectApprovedDeliveryTime";
    }


    /**
     * merchantids is a single String, so whatever merchants it names are passed as one text value.
     */
    private String merchantids;
    private String addressId;

    public SelectApprovedDeliveryTimeApi setAddressId(String addressId) {
        this.addressId = addressId;
        return this;
    }

    public SelectApprovedDeliveryTimeApi setMerchantids(String merchantids) {
        this.merchantids = merchantids;
        return this;
    }

}
