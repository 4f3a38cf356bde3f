/*
 * Parameterless request: only the uesr/my/cooperation path is sent, with no fields.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 合作申请
 */
public class CooperationApi implements IRequestApi {
    @Override
    public String getApi() {
        return "uesr/my/cooperation";
    }
}
