/*
 * Copies the "id" int extra from a StoreDetailActivity's intent into its id field, keeping the
 * field's current value when the extra is absent.
 */
package com.lc.zpyh.store.detail

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `StoreDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as StoreDetailActivity
        // id must be non-null here; its initial 0 becomes the default.
        substitute.id = substitute.intent.getIntExtra("id", substitute.id!!)
    }
}
