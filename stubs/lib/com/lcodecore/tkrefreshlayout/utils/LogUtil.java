package com.lcodecore.tkrefreshlayout.utils;

import android.util.Log;

/**
 * Stand-in for TwinklingRefreshLayout's LogUtil (not served by any reachable registry), written
 * from its callers: an info line under the library's tag.
 */
public class LogUtil {

    private static final String TAG = "TwinklingRefreshLayout";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }
}
