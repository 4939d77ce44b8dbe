/*
 * Keeps string values keyed by URL in a private SharedPreferences file named "adquality." plus the
 * given name, and reports results through ProbeCallback. fetch stores a non-null token under the
 * url and reports true only when both url and token are non-null. request reports whether any
 * value is already stored under the key.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;
import android.content.SharedPreferences;

public class ServerCache {
    private final SharedPreferences preferences;

    public ServerCache(Context context, String name, String key) {
        preferences = context.getSharedPreferences("adquality." + name, Context.MODE_PRIVATE);
    }

    public final String lookup(String url) {
        return preferences.getString(url, null);
    }

    public final void fetch(String url, String token, ProbeCallback callback) {
        // A null token leaves any earlier value untouched, and the callback then gets false.
        if (token != null) {
            preferences.edit().putString(url, token).apply();
        }
        callback.onResult(url != null && token != null);
    }

    public final void request(String name, ProbeCallback callback) {
        // Example: after fetch("u", "t", cb), request("u", cb2) reports true.
        callback.onResult(lookup(name) != null);
    }

    public interface ProbeCallback {
        void onResult(boolean found);
    }

    public interface RetryListener {
        void onRetry();
    }
}
