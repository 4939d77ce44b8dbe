/*
 * Bundles per-instance SDK identity for outgoing work: the SDK key and owning listener passed in,
 * a random session id, an endpoint map and a registry. Some getters return these fields. Others
 * read fresh values on every call: the token from AppSettings, the server URL from a JVM system
 * property, and the bundle id from the owner's context package name. The static submit and post
 * helpers forward to TaskExecutor, which runs submitted tasks on its worker thread and posted
 * tasks on the main thread.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class SdkContext {
    public final String sdkKey;
    public final EventListener2 owner;
    public final Map<String, Endpoint> endpoints = new HashMap<>();
    public final Registry registry = new Registry();
    /**
     * Generated once in the field initializer, so each SdkContext has its own session id that
     * stays fixed for the object's life.
     */
    public final String sessionId = UUID.randomUUID().toString();

    public SdkContext(String sdkKey, EventListener2 owner) {
        this.sdkKey = sdkKey;
        this.owner = owner;
    }

    public static void submit(Runnable task) {
        TaskExecutor.submit(task);
    }

    public static void post(Runnable task) {
        TaskExecutor.post(task);
    }

    public final Map<String, Endpoint> getEndpoints() {
        return endpoints;
    }

    public final Registry getRegistry() {
        return registry;
    }

    public final String getSdkKey() {
        return sdkKey;
    }

    public final String getAuthToken() {
        return AppSettings.getInstance().getToken();
    }

    public final String getEndpoint() {
        // Read at call time, so this returns null whenever the adquality.serverUrl property is
        // unset.
        return System.getProperty("adquality.serverUrl");
    }

    public final String getBundleId() {
        // Throws NullPointerException if owner or its context is null.
        return owner.context.getPackageName();
    }

    public final String getSessionId() {
        return sessionId;
    }

    public final UrlConfig getUrlConfig() {
        return null;
    }

    /**
     * Returns its argument unchanged; for example, resolve("abc") gives "abc".
     */
    public final String resolve(String deviceId) {
        return deviceId;
    }

    /**
     * A map of arbitrary values that also carries a separate name-to-Environment2 table, reached
     * through getTable rather than through the map's own entries.
     */
    public static final class Registry extends HashMap<String, Object> {
        private final Map<String, Environment2> table = new HashMap<>();

        public final Map<String, Environment2> getTable() {
            return table;
        }
    }
}
