/*
 * Callback that takes a name and a JSON object and returns a JSON object.
 */
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONObject;

public interface BridgeCallback {
    JSONObject invoke(String name, JSONObject json);
}
