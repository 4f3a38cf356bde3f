package com.lc.umeng;

/**
 * Stand-in for the app's Umeng social sign-in module (its Umeng SDK is not served by any reachable
 * registry), written from its callers: the sign-in platforms the app offers, each with the package
 * name of the platform's own app.
 */
public enum Platform {

    WECHAT("com.tencent.mm"),
    QQ("com.tencent.mobileqq");

    private final String packageName;

    Platform(String packageName) {
        this.packageName = packageName;
    }

    String getPackageName() {
        return packageName;
    }
}
