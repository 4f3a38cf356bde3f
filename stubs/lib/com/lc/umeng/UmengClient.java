package com.lc.umeng;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the app's Umeng social sign-in module (its Umeng SDK is not served by any reachable
 * registry), written from its callers. The real module hands the sign-in to WeChat's or QQ's app
 * and hears back the user's identity there.
 *
 * This stand-in really asks the package manager whether the platform's app is installed, and
 * signs in through none: login answers on the main thread, after the call returns, with a fixed
 * stand-in identity for the platform (openid "standin-wx-openid", name "微信用户" for WeChat;
 * "standin-qq-openid", "QQ用户" for QQ; sex "男"; access token "standin-wx-access-token" or
 * "standin-qq-access-token"), or with onError when the platform's app is not installed, as the
 * real module does.
 */
public final class UmengClient {

    private UmengClient() {}

    /** Whether the platform's own app is installed on this device. */
    public static boolean isAppInstalled(Context context, Platform platform) {
        try {
            context.getPackageManager().getPackageInfo(platform.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Signs in through the platform; see the class comment for the answer. */
    public static void login(Activity activity, final Platform platform,
                             final UmengLogin.OnLoginListener listener) {
        final boolean installed = isAppInstalled(activity, platform);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (!installed) {
                listener.onError(platform, new IllegalStateException(
                        "app not installed: " + platform.getPackageName()));
                return;
            }
            listener.onSucceed(platform, standInIdentity(platform));
        });
    }

    /** Nothing to hand on: the stand-in's login answers without another screen. */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode,
                                        Intent data) {
    }

    private static UmengLogin.LoginData standInIdentity(Platform platform) {
        switch (platform) {
            case QQ:
                return new UmengLogin.LoginData("standin-qq-openid", "QQ用户", "男",
                        "standin-qq-access-token");
            case WECHAT:
            default:
                return new UmengLogin.LoginData("standin-wx-openid", "微信用户", "男",
                        "standin-wx-access-token");
        }
    }
}
