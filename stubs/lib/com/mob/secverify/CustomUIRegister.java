package com.mob.secverify;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Stand-in for MobTech's SecVerify one-tap sign-in (not served by any reachable registry), written
 * from its callers: the app's own views for the authorisation page, and who hears their taps. The
 * stand-in shows no authorisation page, so the views are shown nowhere; it only wires their taps to
 * the listener as the real page does: each given view that has an id, and each descendant with an
 * id of a given view group.
 */
public final class CustomUIRegister {

    private CustomUIRegister() {}

    /** Views for the body of the authorisation page. */
    public static void addCustomizedUi(View view, CustomViewClickListener listener) {
        wire(view, listener);
    }

    /** Views for the title bar of the authorisation page. */
    public static void addTitleBarCustomizedUi(List<View> views, CustomViewClickListener listener) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            wire(view, listener);
        }
    }

    private static void wire(View view, CustomViewClickListener listener) {
        if (view == null || listener == null) {
            return;
        }
        if (view.getId() != View.NO_ID) {
            view.setOnClickListener(listener::onClick);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                wire(group.getChildAt(i), listener);
            }
        }
    }
}
