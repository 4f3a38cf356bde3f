/*
 * Parameterless request for the user/login/userAgreements path.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

public class UserAgreementsApi implements IRequestApi {

    @Override
    public String getApi() {
        return "user/login/userAgreements";
    }
}
