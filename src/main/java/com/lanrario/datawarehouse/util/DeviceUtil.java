/*
 * Static helpers that read device, locale and app details from Android and the platform: model
 * name, app version, time-zone offset in whole hours and language. toHumanReadableAscii turns any
 * text into printable ASCII and is used to make HTTP header values. None of the methods keep state
 * between calls.
 */
package com.lanrario.datawarehouse.util;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.text.TextUtils;

import com.lanrario.datawarehouse.DwhConfig;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import okio.Buffer;

public class DeviceUtil {

    /**
     * Uppercases the first letter after the start or after each whitespace, so "samsung galaxy"
     * becomes "Samsung Galaxy"; a leading non-letter keeps the flag set, so "1abc" becomes "1Abc".
     */
    private static String capitalize(String s) {
        if (TextUtils.isEmpty(s)) {
            return s;
        } else {
            char[] arr = s.toCharArray();
            boolean capitalizeNext = true;

            StringBuilder phrase = new StringBuilder();

            for (char c : arr) {
                if (capitalizeNext && Character.isLetter(c)) {
                    phrase.append(Character.toUpperCase(c));
                    capitalizeNext = false;
                    continue;
                } else if (Character.isWhitespace(c)) {
                    capitalizeNext = true;
                }

                phrase.append(c);
            }

            return phrase.toString();

        }
    }

    public static String getMainVersion() {
        String mainVersion = "";
        try {
            // Returns "" when the package lookup throws, because the catch leaves the initial
            // value.
            PackageInfo pi = DwhConfig.getApplication().getPackageManager().getPackageInfo(getPackageName(), 16384);
            mainVersion = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mainVersion;
    }

    public static String getPhoneModelName() {
        String manufacturer = android.os.Build.MANUFACTURER;
        String model = android.os.Build.MODEL;
        // The match is case-sensitive, so only a model that repeats the manufacturer exactly is
        // left alone; otherwise the manufacturer is prefixed, e.g. "samsung" and "SM-G9" give
        // "Samsung SM-G9".
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    public static int getTimeZoneOffsetInHour() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"), Locale.getDefault());
        Date currentLocalTime = calendar.getTime();
        // SimpleDateFormat uses the device's default time zone, so "Z" yields that zone's current
        // offset such as "+0530", including daylight saving, not the calendar's UTC zone.
        SimpleDateFormat formatter = new SimpleDateFormat("Z");
        String UTCOffset = formatter.format(currentLocalTime);
        String positiveOrNegative = UTCOffset.substring(0, 1);
        int hour = Integer.valueOf(UTCOffset.substring(1, 3));
        int minute = Integer.valueOf(UTCOffset.substring(3, 5));
        // Half hours round up: "+0530" gives 6, "+0545" gives 6, and "-0330" gives 4 and then -4.
        if (minute >= 30 && minute < 60) {
            hour++;
        }
        if ("-".equals(positiveOrNegative)) {
            hour = 0 - hour;
        }
        return hour;
    }

    public static String toHumanReadableAscii(String s) {
        int length = s.length();

        for (int i = 0; i < length;) {
            int c = s.codePointAt(i);

            // Fast path returns s itself when every code point is printable ASCII (0x20 to 0x7e).
            if (c <= 0x1f || c >= 0x7f) {
                Buffer buffer = new Buffer();
                buffer.writeUtf8(s, 0, i);
                // From the first bad code point onward, each code point becomes '?' when not
                // printable, so "Pixel é" becomes "Pixel ?", and a surrogate pair gives a single
                // '?'.
                for (; i < length; i += Character.charCount(c)) {
                    c = s.codePointAt(i);
                    buffer.writeUtf8CodePoint(c > 0x1f && c < 0x7f ? c : '?');
                }
                return buffer.readUtf8();
            }

            i += Character.charCount(c);
        }

        return s;
    }

    public static String getDeviceLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getPackageName() {
        return DwhConfig.getApplication().getPackageName();
    }

    public static int getProjectId() {
        return 202;
    }

}
