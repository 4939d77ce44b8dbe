/*
 * Logs errors through Android's Log.e under a tag. Every logging overload funnels into doLog, and
 * the report flag and extra arguments do not affect what is written.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ErrorLogger {
    public static void doLog(String tag, String message, Throwable error, boolean report) {
        Log.e(tag, message, error);
    }

    public static void log(String tag, String message, Throwable error, boolean report) {
        doLog(tag, message, error, report);
    }

    public static void log(String tag, String message, Throwable error, boolean report, boolean a, boolean b) {
        doLog(tag, message, error, report);
    }

    /**
     * Appends detail directly to message with no separator, so "failed" and "x" log as "failedx".
     */
    public static void log(String tag, String message, String detail, Throwable error) {
        doLog(tag, message + detail, error, true);
    }

    public static void log(String tag, String message, String detail, Throwable error, Object extra, boolean report) {
        doLog(tag, message + detail, error, report);
    }

    public static void logError(String tag, String message, String detail, Throwable error, Object extra, boolean report) {
        doLog(tag, message + detail, error, report);
    }

    public static void logError(String tag, String message, Throwable error, boolean report, boolean a) {
        doLog(tag, message, error, report);
    }

    /**
     * Captures the throwable's full stack trace in a StringWriter, whose toString gives the text.
     */
    public static StringWriter format(Throwable error) {
        StringWriter writer = new StringWriter();
        error.printStackTrace(new PrintWriter(writer));
        return writer;
    }
}
