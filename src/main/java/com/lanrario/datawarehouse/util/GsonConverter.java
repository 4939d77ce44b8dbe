/*
 * Static wrappers around one shared Gson instance with default settings; fromJson takes a reflect
 * Type so generic types such as lists can be read.
 */
package com.lanrario.datawarehouse.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonConverter {
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }
}
