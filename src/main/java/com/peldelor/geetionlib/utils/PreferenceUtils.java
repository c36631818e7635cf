/*
 * Both methods use one private preferences file: put picks the typed setter from the value's
 * runtime class, and get reads back whatever was stored.
 */
package com.peldelor.geetionlib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, in one SharedPreferences file; values keep their type (String, Long,
 * Integer, Boolean, Float).
 */
public class PreferenceUtils {

    private static final String FILE_NAME = "geetion_preferences";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = preferences(context).edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value == null) {
            // A null value deletes the key, so later gets return the default.
            editor.remove(key);
        } else {
            // Any other type is saved as its toString, so it reads back as a String.
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * The saved value, or defaultValue when the key was never saved.
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(Context context, String key, T defaultValue) {
        Object value = preferences(context).getAll().get(key);
        // The cast is unchecked; if the stored type differs from what the caller expects, say an
        // Integer read as Long, the ClassCastException comes where the result is used.
        return value == null ? defaultValue : (T) value;
    }
}
