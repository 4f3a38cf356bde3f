/*
 * Copies CanteenActivity's launch extras "canteenId", "title" and "url" into its public fields.
 * For each one, a missing bundle or key leaves the field's existing value.
 */
package com.lc.zpyh.store.list

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name when injecting CanteenActivity
class `CanteenActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? =
        null

    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast fails if inject receives anything other than a CanteenActivity.
        val substitute = `object` as CanteenActivity
        substitute.canteenId = substitute.intent.extras?.getString("canteenId", substitute.canteenId) ?:substitute.canteenId
        substitute.title  = substitute.intent.extras?.getString("title", substitute.title)?: substitute.title
        substitute.requestUrl  = substitute.intent.extras?.getString("url", substitute.requestUrl)?: substitute.requestUrl
    }
}
