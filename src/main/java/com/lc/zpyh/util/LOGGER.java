package com.lc.zpyh.util;

import android.util.Log;

import com.lc.zpyh.other.AppConfig;

/**
 * 日志工具类: prints only when logging is enabled for the build.
 */
public final class LOGGER {

    private static final String TAG = "zpyh";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (AppConfig.isLogEnable()) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void e(String msg) {
        if (AppConfig.isLogEnable()) {
            Log.e(TAG, String.valueOf(msg));
        }
    }
}
