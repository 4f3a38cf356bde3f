package com.lc.zpyh.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 系统信息工具类
 */
public final class SystemUtil {

    /**
     * The versionName of the installed app, or "" when the package manager does not know it.
     */
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
