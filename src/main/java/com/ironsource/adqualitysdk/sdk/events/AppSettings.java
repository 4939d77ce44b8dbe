/*
 * Process-wide singleton that answers SDK settings questions from the current session's JSON
 * config, and that holds a shared main-thread handler, a single-thread executor and a clock. The
 * session is set during initialization; until then config reads see null and fall back to
 * defaults. SessionManager holds the ready flag, the config and the lists of waiting callbacks.
 * registerCallback either runs a callback at once or queues it while the session is not ready.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppSettings {
    private static final AppSettings INSTANCE = new AppSettings();
    /**
     * Bound to the main looper, so work posted here runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One worker thread, so tasks submitted here run one at a time, in submission order.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();
    private final ap clock = new ap();
    public SessionManager session;

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    public final synchronized void setSession(SessionManager session) {
        this.session = session;
    }

    private synchronized JSONObject config() {
        return session == null ? null : session.config;
    }

    public final boolean isReady() {
        // The field is read once, so the null check and the flag read use the same session object.
        SessionManager current = session;
        return current != null && current.ready;
    }

    public final boolean isEnabled() {
        JSONObject config = config();
        // No config means disabled; a config that lacks the key counts as enabled.
        return config != null && config.optBoolean("enabled", true);
    }

    public final void registerCallback(ReadyCallback callback) {
        SessionManager current = session;
        if (current == null) {
            return;
        }
        // Locking the session makes the ready check and the queue add one step.
        synchronized (current) {
            if (!current.ready) {
                current.pending.add(callback::onReady);
                return;
            }
        }
        // When the session is already ready, the callback runs on the calling thread, outside the
        // lock.
        callback.onReady();
    }

    public final String getToken() {
        JSONObject config = config();
        return config == null ? null : config.optString("token", null);
    }

    public final double getRatio() {
        JSONObject config = config();
        // Returns 0 when there is no config or no ratio key.
        return config == null ? 0 : config.optDouble("ratio", 0);
    }

    public final JSONObject getSettingsJson() {
        JSONObject config = config();
        // When a config exists, the session's own object is returned, not a copy.
        return config == null ? new JSONObject() : config;
    }

    public final boolean matches(String key, String value) {
        JSONObject config = config();
        // Example: with config {"v":"2"}, matches("v","2") is true and matches("v",null) is false.
        return config != null && value != null && value.equals(config.optString(key, null));
    }

    public final boolean shouldFetch(String key, String version) {
        JSONObject config = config();
        // Fetch when there is no config, the key is absent, or its value differs from version; a
        // null version always asks for a fetch.
        return config == null || !config.has(key) || !matches(key, version);
    }

    public final Handler getHandler() {
        return handler;
    }

    public final Executor getExecutor() {
        return executor;
    }

    public final ap ﮌ() {
        return clock;
    }

    public static class SessionManager {
        /**
         * Volatile, so isReady sees writes from other threads without locking.
         */
        public volatile boolean ready;
        public JSONObject config;
        public Callback2 readyCallback;
        public final List<Callback2> pending = new ArrayList<>();
        public final List<Callback2> listeners = new ArrayList<>();

        public final void setReady(boolean ready) {
            this.ready = ready;
        }

        public static Callback2 getReadyCallback(SessionManager manager) {
            return manager.readyCallback;
        }

        public static List<Callback2> getPendingCallbacks(SessionManager manager) {
            return manager.pending;
        }

        public static List<Callback2> getListeners(SessionManager manager) {
            return manager.listeners;
        }
    }
}
