/*
 * Thin wrappers over android.util.Log that each pass a throwable: log writes at warning level and
 * logError at error level.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.util.Log;

public final class Logger {
    public static void log(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
