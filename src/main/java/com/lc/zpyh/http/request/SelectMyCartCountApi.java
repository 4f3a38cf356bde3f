/*
 * Describes the request for a user's cart count in a school. It sends the camel-case keys userId
 * and schoolId, unlike the lowercase keys of SelectMyCartApi.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * @ClassName : SelectMyCartCountApi
 * @Description : 查询用户所在学校总的购物车数量
 */
public class SelectMyCartCountApi implements IRequestApi {


    @Override
    public String getApi() {
        return "app/cart/selectMyCartCount";
    }

    private String userId;
    private String schoolId;

    public SelectMyCartCountApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public SelectMyCartCountApi setSchoolId(String schoolId) {
        this.schoolId = schoolId;
        return this;
    }

}
