package com.brimevio.student.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 工具类
 * <p>
 * Both call styles read and write the same file: the ones taking a Context and the context-free
 * ones, which use the application context handed to init.
 */
public class PreferenceUtil {

    private static final String FILE_NAME = "student_config";

    /**
     * Stays null until init is called, so init must run before any context-free call.
     */
    private static Context sContext;

    private PreferenceUtil() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return getPreferences(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static String getPreference_String(String key, String defValue) {
        return getPreferences(sContext).getString(key, defValue);
    }

    public static void setPreference_String(String key, String value) {
        getPreferences(sContext).edit().putString(key, value).apply();
    }

    public static void setPreference_Boolean(String key, boolean value) {
        getPreferences(sContext).edit().putBoolean(key, value).apply();
    }
}
