package com.peldelor.geetionlib.util;

import com.google.gson.Gson;

/**
 * JSON to objects and back, with one Gson.
 */
public class JsonConverter {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
