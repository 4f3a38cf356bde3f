/*
 * Paged request for uesr/my/userCouponQuery with a user id, a type string and page number and
 * size, all sent as strings.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

public class UserCouponQueryApi implements IRequestApi {
    private String userId;
    /**
     * type is a free string; this class places no limit on which values it accepts.
     */
    private String type;
    private String pageNum;
    private String pageSize;

    @Override
    public String getApi() {
        return "uesr/my/userCouponQuery";
    }

    public UserCouponQueryApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public UserCouponQueryApi setType(String type) {
        this.type = type;
        return this;
    }

    public UserCouponQueryApi setPageNum(String pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public UserCouponQueryApi setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }
}
