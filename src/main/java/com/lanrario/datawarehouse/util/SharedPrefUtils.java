/*
 * Opens the private preferences file named dwh once, on the first getInstance call, and offers
 * string reads and writes on it. getString yields null for a missing key. putString commits with
 * apply, so it returns before the value is written to disk.
 */
package com.lanrario.datawarehouse.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrario.datawarehouse.DwhConfig;

public class SharedPrefUtils {
    private static SharedPrefUtils instance;

    private final SharedPreferences preferences;

    private SharedPrefUtils() {
        // DwhConfig.getApplication must already be non-null here, since the first getInstance call
        // dereferences it.
        preferences = DwhConfig.getApplication().getSharedPreferences("dwh", Context.MODE_PRIVATE);
    }

    public static synchronized SharedPrefUtils getInstance() {
        if (instance == null) {
            instance = new SharedPrefUtils();
        }
        return instance;
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
