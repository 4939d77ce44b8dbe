/*
 * Holds one JSON object, fixed at construction.
 */
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONObject;

public class ConfigObject {
    public final JSONObject json;

    public ConfigObject(JSONObject json) {
        this.json = json;
    }
}
