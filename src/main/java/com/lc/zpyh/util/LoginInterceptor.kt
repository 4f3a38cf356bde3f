/*
 * Runs as an ARouter interceptor that lets routes marked NEED_LOGIN through only when a user is
 * stored. Otherwise it cancels the navigation and opens the login screen.
 */
package com.lc.zpyh.util

import android.content.Context
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.lc.zpyh.constant.ARouteConst
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginInterceptor : IInterceptor {
    override fun process(postcard: Postcard?, callback: InterceptorCallback) {
        // NEED_LOGIN marks routes that require a logged-in user
        if (postcard != null && postcard.extra == ARouteConst.NEED_LOGIN) {
            if (GlobalConfig.instance.userInfo != null) {
                callback.onContinue(postcard)
            } else {
                // Navigation is posted to the main thread because interceptors run off it.
                // greenChannel skips interceptors so the login route is not checked again, and
                // NEW_TASK is needed because no Activity context is given.
                GlobalScope.launch(Dispatchers.Main) {
                    ARouter.getInstance().build("/login/login")
                        .greenChannel()
                        .withFlags(FLAG_ACTIVITY_NEW_TASK)
                        .navigation()
                }
                callback.onInterrupt(null)
            }
        } else {
            callback.onContinue(postcard)
        }
    }

    override fun init(context: Context?) {
    }
}
