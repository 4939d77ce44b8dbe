/*
 * Static helpers that write facts about the package, network, display, locale, permission and
 * memory into a JSONObject the caller supplies. They also keep the class name of the last activity
 * passed to handleActivity. Each add method puts fixed keys, so several can fill the same object,
 * and a key already present is overwritten.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

public class ActivityHelper {
    /**
     * Static and unsynchronized; null until handleActivity first runs.
     */
    private static String activityState;

    public static void handleActivity(Activity activity) {
        // Stores the fully qualified class name, such as "com.example.MainActivity".
        activityState = activity.getClass().getName();
    }

    public static String getActivityState() {
        return activityState;
    }

    public static void addDeviceState(Context context, JSONObject json) throws JSONException {
        json.put("packageName", context.getPackageName());
    }

    public static void addNetworkState(Context context, JSONObject json, boolean checkVpn) throws JSONException {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetwork needs the ACCESS_NETWORK_STATE permission and throws SecurityException
        // without it.
        NetworkCapabilities capabilities = manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
        // True whenever capabilities were found for the active network, which does not prove that
        // internet access works.
        json.put("connected", capabilities != null);
        if (checkVpn) {
            // The "vpn" key is written only when checkVpn is set, and is false when there are no
            // capabilities.
            json.put("vpn", capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN));
        }
    }

    public static void addDisplayState(JSONObject json) throws JSONException {
        // Uses system resources rather than an app Context, which is why this method takes no
        // Context.
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        json.put("width", metrics.widthPixels).put("height", metrics.heightPixels).put("density", metrics.density);
    }

    public static void addLocaleState(JSONObject json) throws JSONException {
        // Written as Locale.toString, for example "en_US".
        json.put("locale", Locale.getDefault().toString());
    }

    public static void addPermissionState(Context context, JSONObject json) throws JSONException {
        // Stored under the key "network"; outside an incoming IPC call this checks the app's own
        // grant.
        json.put("network", context.checkCallingOrSelfPermission("android.permission.ACCESS_NETWORK_STATE") == PackageManager.PERMISSION_GRANTED);
    }

    public static void addMemoryState(JSONObject json) throws JSONException {
        Runtime runtime = Runtime.getRuntime();
        // Both values are in bytes; freeMemory is what is free in the heap allocated so far, not
        // what is left before maxMemory.
        json.put("freeMemory", runtime.freeMemory()).put("maxMemory", runtime.maxMemory());
    }
}
