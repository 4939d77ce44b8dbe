/*
 * Builds a JSON object from a copy of the extras plus name, version and timestamp entries, which
 * replace any extras with the same names.
 */
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoJson {
    public static JSONObject build(String name, String version, long timestamp, JSONObject extras) {
        JSONObject json = new JSONObject();
        // If any put throws, the assignment never completes and the empty object created above is
        // returned.
        try {
            json = JsonUtils.copy(extras).put("name", name).put("version", version).put("timestamp", timestamp);
        } catch (JSONException ignored) {
        }
        return json;
    }
}
