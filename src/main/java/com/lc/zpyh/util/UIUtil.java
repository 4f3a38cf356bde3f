package com.lc.zpyh.util;

import android.content.Context;

import java.math.BigDecimal;

/**
 * 界面工具类
 */
public final class UIUtil {

    public static int dp2px(Context context, double dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5);
    }

    /**
     * 分转元: "1250" gives "12.5", "1500" gives "15".
     */
    public static String FenToYuan(String fen) {
        return new BigDecimal(fen).movePointLeft(2).stripTrailingZeros().toPlainString();
    }
}
