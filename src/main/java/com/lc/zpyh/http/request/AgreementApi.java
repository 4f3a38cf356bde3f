/*
 * Parameterless request that fetches the user agreement and privacy policy text.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 平台协议
 */
public class AgreementApi implements IRequestApi {
    @Override
    public String getApi() {
        return "app/user/getUserAgreementAndPrivacyPolicy";
    }
}
