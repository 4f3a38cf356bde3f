package com.lc.zpyh.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lc.zpyh.R;
import com.mob.secverify.datatype.LandUiSettings;
import com.mob.secverify.datatype.UiSettings;

/**
 * The look of the one-tap sign-in page that LoginCodeActivity opens (MobTech SecVerify): the
 * "other ways to sign in" part added to the page, and the page's settings for portrait and
 * landscape. LoginCodeActivity tells the taps in the added part apart by R.id.customized_btn_id_1
 * (WeChat) and R.id.customized_btn_id_3 (back to the code sign-in).
 */
public final class CustomizeUtils {

    private static final String NAV_TEXT = "一键登录";
    private static final String LOGIN_BTN_TEXT = "本机号码一键登录";

    private CustomizeUtils() {}

    /** The "other ways to sign in" part: layout sec_verify_customized_view. */
    public static View buildCustomView(Context context) {
        return LayoutInflater.from(context).inflate(R.layout.sec_verify_customized_view, null);
    }

    public static UiSettings customizeUi() {
        return new UiSettings.Builder()
                .setNavText(NAV_TEXT)
                .setLoginBtnText(LOGIN_BTN_TEXT)
                .build();
    }

    public static LandUiSettings customizeLandUi() {
        return new LandUiSettings.Builder()
                .setNavText(NAV_TEXT)
                .setLoginBtnText(LOGIN_BTN_TEXT)
                .build();
    }
}
