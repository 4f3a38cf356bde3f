package com.lc.zpyh.app;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.http.EasyConfig;
import com.hjq.http.lifecycle.ApplicationLifecycle;
import com.hjq.toast.ToastUtils;
import com.lc.zpyh.manager.ActivityManager;
import com.lc.zpyh.other.AppConfig;
import com.lc.zpyh.other.ToastInterceptor;
import com.lc.zpyh.util.GlobalConfig;

import okhttp3.OkHttpClient;

/**
 *    desc   : 应用入口; also the lifecycle of requests that outlive any screen
 */
public final class AppApplication extends Application implements LifecycleOwner {

    private final ApplicationLifecycle mLifecycle = new ApplicationLifecycle();

    @Override
    public void onCreate() {
        super.onCreate();
        GlobalConfig.Companion.setApplication(this);
        initSdk(this);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle.getLifecycle();
    }

    /**
     * 初始化一些第三方框架
     */
    public static void initSdk(Application application) {
        // 吐司工具类
        ToastUtils.init(application);
        // 设置 Toast 拦截器
        ToastUtils.setInterceptor(new ToastInterceptor());

        // Activity 栈管理初始化
        ActivityManager.getInstance().init(application);

        // 网络请求框架初始化
        EasyConfig.with(new OkHttpClient())
                .setServer(AppConfig.getHostUrl())
                .into();
        // The stored user's id and token go out with every request from here on.
        GlobalConfig.Companion.getInstance();

        // 路由框架初始化
        if (AppConfig.isDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(application);
    }
}
