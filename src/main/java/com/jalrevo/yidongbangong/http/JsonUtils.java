/*
 * Static pass-throughs that convert between JSON text and objects by delegating unchanged to
 * JsonConverter.
 */
package com.jalrevo.yidongbangong.http;

import com.peldelor.geetionlib.util.JsonConverter;

/**
 * description: JavaBean与Json转换工具类
 */

public class JsonUtils {

    public static <T> T fromJson(String jsonStr, Class<T> tClass) {
        return JsonConverter.fromJson(jsonStr, tClass);
    }

    public static <T> String toJson(T obj) {
        return JsonConverter.toJson(obj);
    }

}
