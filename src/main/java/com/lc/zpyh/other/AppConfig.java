package com.lc.zpyh.other;

import com.lc.zpyh.BuildConfig;

/**
 *    desc   : App 配置管理类
 */
public final class AppConfig {

    /**
     * 当前是否为调试模式
     */
    public static boolean isDebug() {
        return BuildConfig.DEBUG;
    }

    /**
     * 获取当前构建的模式
     */
    public static String getBuildType() {
        return BuildConfig.BUILD_TYPE;
    }

    /**
     * 当前是否要开启日志打印功能
     */
    public static boolean isLogEnable() {
        return BuildConfig.LOG_ENABLE;
    }

    /**
     * 获取服务器主机地址; the system property host.url, when set, points the app at another server
     */
    public static String getHostUrl() {
        return System.getProperty("host.url", BuildConfig.HOST_URL);
    }
}
