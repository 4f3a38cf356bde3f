/*
 * Request to uesr/my/userPersonalInformation carrying a single userId string set through a
 * chainable setter.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

public class UserByidApi  implements IRequestApi {

    private String userId;

    @Override
    public String getApi() {
        return "uesr/my/userPersonalInformation";
    }

    public UserByidApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }

}
