/*
 * Static wrappers that forward a tag and message, with an optional JSON object, to Logger2's debug
 * and log methods.
 */
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONObject;

public final class DebugLogger {
    public static void log(String tag, String message) {
        Logger2.debug(tag, message);
    }

    public static void logJson(String tag, String message, JSONObject json) {
        Logger2.log(tag, message, json);
    }
}
