package com.lc.zpyh.util;

/**
 * 防止按钮连续点击
 */
public final class BtnUtils {

    private static final int MIN_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * True when the click may go on: at least MIN_DELAY_TIME has passed since the last click.
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        boolean allowed = currentTime - lastClickTime >= MIN_DELAY_TIME;
        lastClickTime = currentTime;
        return allowed;
    }
}
