/*
 * Logging facade in which debug and three-argument log output depends on the static level, while
 * info and error output is always written.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

public final class Logger2 {
    /**
     * Defaults to INFO, so debug, the two-argument log and the three-argument log print nothing
     * until level is set to VERBOSE.
     */
    public static ISAdQualityLogLevel level = ISAdQualityLogLevel.INFO;

    public static void debug(String tag, String message) {
        if (level == ISAdQualityLogLevel.VERBOSE) {
            Log.d(tag, message);
        }
    }

    public static void log(String tag, String message) {
        debug(tag, message);
    }

    public static void log(String tag, String message, Object extra) {
        if (level == ISAdQualityLogLevel.VERBOSE) {
            // The extra object is appended after a space by string concatenation, so a null extra
            // prints as "null".
            Log.v(tag, message + " " + extra);
        }
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void logError(String tag, String message) {
        Log.e(tag, message);
    }

    public static void logException(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
