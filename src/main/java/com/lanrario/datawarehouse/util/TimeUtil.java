package com.lanrario.datawarehouse.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    /**
     * Monotonic clock in millis; only differences and DwhConfig's nano offset give it meaning.
     */
    public static long getNanoTimeMillis() {
        return System.nanoTime() / 1000000L;
    }

    public static long getCurrentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static String formatMillis(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.ENGLISH).format(new Date(millis));
    }
}
