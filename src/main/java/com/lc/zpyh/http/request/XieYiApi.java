/*
 * Parameterless request for the /user/login/userAgreementQuery path.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

public class XieYiApi implements IRequestApi{
    @Override
    public String getApi() {
        return "/user/login/userAgreementQuery";
    }
}
