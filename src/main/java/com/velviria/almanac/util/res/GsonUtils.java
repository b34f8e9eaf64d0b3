/*
 * Serializes and parses JSON through one Gson instance, created at class load and shared by all
 * callers.
 */
package com.velviria.almanac.util.res;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * 全局共用的Gson
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    public static String toJson(Object src) {
        return GSON.toJson(src);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return GSON.fromJson(json, classOfT);
    }

    /**
     * Takes a Type so that generic targets, such as a list of beans, keep their element type.
     */
    public static <T> T fromJson(String json, Type typeOfT) {
        return GSON.fromJson(json, typeOfT);
    }
}
