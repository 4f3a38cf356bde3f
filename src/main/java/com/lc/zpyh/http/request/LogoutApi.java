/*
 * Parameterless logout request; only the user/logout path is sent.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 退登
 */
public final class LogoutApi implements IRequestApi {
    @Override
    public String getApi() {
        return "user/logout";
    }
}
