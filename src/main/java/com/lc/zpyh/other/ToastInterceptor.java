/*
 * Logs where each toast came from while logging is enabled, but never blocks it: intercept walks
 * the current stack past helper frames, writes the first caller's file and line to Timber, and
 * returns false in every path.
 */
package com.lc.zpyh.other;

import android.text.TextUtils;
import android.widget.Toast;

import com.hjq.toast.IToastInterceptor;
import com.hjq.toast.ToastUtils;
import com.lc.zpyh.action.ToastAction;

import timber.log.Timber;

/**
 * desc   : 吐司拦截器
 */
public final class ToastInterceptor implements IToastInterceptor {

    @Override
    public boolean intercept(Toast toast, CharSequence text) {
        // 判断当前是否处于调试模式
        if (!AppConfig.isLogEnable()) {
            return false;
        }

        // 获取最近的一次方法堆栈，前两帧为当前方法及其调用者，跳过
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        // Index 2 skips the frame for intercept itself and the one that called it.
        for (int i = 2; i < stackTrace.length; i++) {
            StackTraceElement element = stackTrace[i];
            int lineNumber = element.getLineNumber();
            String className = element.getClassName();
            // 跳过无用的方法堆栈
            if (lineNumber <= 0 || className.startsWith(ToastUtils.class.getName()) ||
                    className.startsWith(ToastAction.class.getName())) {
                continue;
            }

            // 利用 TAG 可以点击 Logcat 跳转到源码的特性，在 Toast 显示的时候就打印出来它在哪个类哪一行代码
            Timber.tag("ToastUtils");

            if (TextUtils.isEmpty(text)) {
                text = "";
            }

            // Produces e.g. "(MainActivity.java:42) Saved", which Logcat shows as a link to that
            // line; only the first matching frame is logged.
            Timber.i("(" + element.getFileName() + ":" + lineNumber + ") " + text.toString());
            break;
        }
        return false;
    }
}
