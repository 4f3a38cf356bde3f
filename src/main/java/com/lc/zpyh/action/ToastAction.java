/*
 * Gives implementing classes default toast helpers that pass text, a resource id or any object to
 * ToastUtils.show, and skip null or empty text.
 */
package com.lc.zpyh.action;

import android.text.TextUtils;

import com.hjq.toast.ToastUtils;

/**
 * desc   : Toast 意图
 */
public interface ToastAction {

    /**
     * 吐司（内容为空时不显示）
     */
    default void toast(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ToastUtils.show(text);
    }

    default void toast(int id) {
        ToastUtils.show(id);
    }

    default void toast(Object object) {
        ToastUtils.show(object);
    }
}
