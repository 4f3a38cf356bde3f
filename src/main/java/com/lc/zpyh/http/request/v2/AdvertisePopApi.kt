/*
 * Request description for the popup endpoint; it carries no parameter fields.
 */
package com.lc.zpyh.http.request.v2

import com.hjq.http.config.IRequestApi

class AdvertisePopApi : IRequestApi {
    override fun getApi(): String {
        return "app/popup"
    }

}
