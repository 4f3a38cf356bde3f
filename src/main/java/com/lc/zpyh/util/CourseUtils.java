package com.lc.zpyh.util;

import android.text.TextUtils;

import java.util.List;

/**
 * 字符串工具类
 */
public final class CourseUtils {

    /**
     * 集合转逗号分隔的字符串: ["3", "7"] gives "3,7".
     */
    public static String listToString1(List<String> list) {
        return TextUtils.join(",", list);
    }

    public static boolean isNotNullOrEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }
}
