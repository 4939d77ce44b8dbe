/*
 * Wraps the object under a key in a ConfigObject, passing null when that key holds no object.
 */
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONObject;

public final class JsonObjectParser implements JsonUtils.ObjectParser {
    @Override
    public final Object parse(JSONObject object, String key) {
        return new ConfigObject(object.optJSONObject(key));
    }
}
