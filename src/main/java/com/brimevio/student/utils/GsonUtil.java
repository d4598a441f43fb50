package com.brimevio.student.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Gson 工具类
 */
public class GsonUtil {

    /**
     * HTML escaping is off: callers strip every backslash from the result, so an escaped "=" or
     * "<" (\u003d, \u003c) would reach the server as "u003d".
     */
    private static final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    /**
     * 转成json
     */
    public static String GsonString(Object object) {
        return gson.toJson(object);
    }
}
