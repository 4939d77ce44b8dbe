/*
 * Static JSON helpers that treat null input as empty. They copy by re-parsing text, merge keys,
 * read arrays as strings and build a device object, and the file also declares two parser callback
 * interfaces.
 */
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JsonUtils {
    public static JSONObject copy(JSONObject json) throws JSONException {
        // Serializing and re-parsing gives a deep copy, so nested objects in the result are new
        // instances; a null input yields an empty object.
        return json == null ? new JSONObject() : new JSONObject(json.toString());
    }

    public static JSONObject copyJson(JSONObject json) throws JSONException {
        return copy(json);
    }

    public static JSONObject wrap(JSONObject json) {
        // Unlike copy, a non-null input comes back as the same instance, so changes to the result
        // reach the caller's object.
        return json == null ? new JSONObject() : json;
    }

    public static void merge(JSONObject target, JSONObject source) {
        // A null source skips the loop. A key present in both objects takes the source value, and
        // a put that throws is skipped so the remaining keys still merge.
        for (Iterator<String> it = source == null ? null : source.keys(); it != null && it.hasNext(); ) {
            String key = it.next();
            try {
                target.put(key, source.get(key));
            } catch (JSONException ignored) {
            }
        }
    }

    public static List<String> toList(JSONArray array) {
        List<String> list = new ArrayList<>();
        // A null array yields an empty list rather than an exception.
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optString(i));
        }
        return list;
    }

    public static JSONObject buildDeviceJson(String advertisingId, String bundleId, String appName, String sdkVersion) {
        JSONObject json = new JSONObject();
        try {
            // putOpt skips null values, so a missing id simply leaves that key out of the object.
            json.putOpt("advertisingId", advertisingId).putOpt("bundleId", bundleId).putOpt("appName", appName).putOpt("sdkVersion", sdkVersion);
        } catch (JSONException ignored) {
        }
        return json;
    }

    public interface ArrayParser {
        Object parse(JSONArray array, int index);
    }

    public interface ObjectParser {
        Object parse(JSONObject object, String key);
    }
}
