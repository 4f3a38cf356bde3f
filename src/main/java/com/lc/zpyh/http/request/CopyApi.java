/*
 * Template to copy for a new request; each copy fills in its own path and fields.
 */
package com.lc.zpyh.http.request;

import com.hjq.http.config.IRequestApi;

/**
 * 复制使用的请求类模板
 */
public final class CopyApi implements IRequestApi {

    @Override
    public String getApi() {
        return "";
    }
}
