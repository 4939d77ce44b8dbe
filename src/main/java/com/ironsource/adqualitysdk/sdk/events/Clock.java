/*
 * Static time helpers. now and currentTime give wall-clock milliseconds, while uptime and
 * elapsedTime come from SystemClock's monotonic clocks. scheduleSend passes its arguments straight
 * to the task's send.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.os.SystemClock;

public class Clock {
    public static long now() {
        return System.currentTimeMillis();
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static long uptime() {
        return SystemClock.uptimeMillis();
    }

    public static long elapsedTime() {
        return SystemClock.elapsedRealtime();
    }

    public static void scheduleSend(SendTask task, String data, ReportRequest event, String url, ReportCallbackData callback) {
        task.send(data, event, url, callback);
    }
}
