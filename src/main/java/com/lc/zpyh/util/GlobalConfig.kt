/*
 * Holds the logged-in user as a lazy singleton. On first use it restores the user and token from
 * stored preferences and mirrors the user id and token into EasyHttp's global request parameters.
 * Setting userInfo keeps those parameters and userInfoLiveData in step, and logout clears the
 * user, the parameters and the stored keys.
 */
package com.lc.zpyh.util

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.JSON
import com.hjq.http.EasyConfig
import com.lc.zpyh.app.AppApplication
import com.lc.zpyh.bean.UserInfoBean

class GlobalConfig private constructor() {
    var userInfo: UserInfoBean? = null
        set(value) {
            // Clearing the user sends userId 0 but leaves the lowercase userid parameter as it
            // was.
            if (value == null) {
                EasyConfig.getInstance().addParam("userId", "0")
            } else {
                EasyConfig.getInstance().addParam("userId", "${value.userId}")
                EasyConfig.getInstance().addParam("userid", "${value.userId}")
            }
            field = value
            // LiveData.setValue must run on the main thread, so the first access to instance with
            // a stored user must also run there.
            userInfoLiveData.value = value
        }
    var userInfoLiveData: MutableLiveData<UserInfoBean> = MutableLiveData()

    init {
        // Reads application, so GlobalConfig.application has to be assigned before instance is
        // first used.
        var infoJson = SPUtil.get(application, "userInfo", "")
        if (!TextUtils.isEmpty(infoJson)) {
            userInfo = JSON.parseObject(infoJson, UserInfoBean::class.java)
        } else {
            //兼容老版本用户
            var uId = SPUtil.get(application, "userid", "0").toInt()
            if (uId > 0) {
                var userInfoBean = UserInfoBean()
                userInfoBean.userId = uId
                userInfo = userInfoBean
            }
        }
        var token = SPUtil.get(application, "token", "")
        if (!TextUtils.isEmpty(token)) {
            EasyConfig.getInstance().addParam("token", token)
        }
        userInfo?.userId?.let {
            EasyConfig.getInstance().addParam("userId", "$it")
            EasyConfig.getInstance().addParam("userid", "$it")
        }
    }

    fun getUserId(): String {
        userInfo?.let {
            if (it.userId != null) {
                return "${it.userId}"
            }
        }
        // Returns -1 when there is no user or its id is null.
        return "-1"
    }

    /**
     * 注销登陆
     */
    fun logout() {
        // The setter first writes userId 0, and the removals below then drop it.
        userInfo = null
        EasyConfig.getInstance().params.remove("userId")
        EasyConfig.getInstance().params.remove("userid")
        EasyConfig.getInstance().params.remove("token")
        SPUtil.remove(application, "userInfo")
        SPUtil.remove(application, "token")
        SPUtil.remove(application, "userid")
    }

    companion object {
        lateinit var application: AppApplication

        val instance: GlobalConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GlobalConfig()
        }
    }
}
