/*
 * HTTP callback for a user-info response wrapped in HttpData that holds a SplashActivity reference
 * but ignores the result on success.
 */
package com.lc.zpyh.ui.activity;

import com.hjq.http.listener.HttpCallback;
import com.hjq.http.listener.OnHttpListener;
import com.lc.zpyh.http.model.HttpData;
import com.lc.zpyh.bean.UserInfoBean;

class SplashUserInfoCallback extends HttpCallback<HttpData<UserInfoBean>> {
    final SplashActivity activity;

    SplashUserInfoCallback(SplashActivity splashActivity, OnHttpListener listener) {
        super(listener);
        this.activity = splashActivity;
    }

    @Override
    public void onSucceed(HttpData<UserInfoBean> result) {
    }
}
