package com.lc.zpyh.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具类: a value comes back as the type it was stored with.
 */
public final class SPUtil {

    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores Strings, Integers, Booleans, Floats and Longs as such; any other object as its text.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }

    /**
     * The stored value, or defaultValue when the key is not stored.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, String key, T defaultValue) {
        Object value = sp(context).getAll().get(key);
        return value != null ? (T) value : defaultValue;
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }
}
