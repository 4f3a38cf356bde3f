/*
 * Asks the server to open a cabinet in an emergency by sending the cabinet id and user id to
 * app/user/openEmergencyCabinetry.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 应急开柜
 */
public class OpenEmergencyCabinetryApi  implements IRequestApi {

    @Override
    public String getApi() {
        return "app/user/openEmergencyCabinetry";
    }
    /** 柜子id */
    private String cabinetryId;
    /** 用户id */
    private String userId;

    public OpenEmergencyCabinetryApi setCabinetryId(String cabinetryId) {
        this.cabinetryId = cabinetryId;
        return this ;
    }

    /**
     * No unlock type is sent here, unlike in the confirm-receipt request.
     */
    public OpenEmergencyCabinetryApi setUserId(String userId) {
        this.userId = userId;
        return this ;
    }
}
