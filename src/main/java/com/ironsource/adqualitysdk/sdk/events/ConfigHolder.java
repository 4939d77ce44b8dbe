/*
 * Wraps a JSON config object and reports its key count, its key names and each key's value as
 * text.
 */
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ConfigHolder {
    public static int flowSeed;
    public static int flowState;
    public JSONObject config = new JSONObject();

    public static String decode(int key, String encoded) {
        return "";
    }

    public final int getCount() {
        return config.length();
    }

    public final List<String> getNames() {
        List<String> names = new ArrayList<>();
        for (Iterator<String> it = config.keys(); it.hasNext(); ) {
            names.add(it.next());
        }
        return names;
    }

    /**
     * Values come out in the same order as getNames, because this method iterates that list.
     * optString turns values that are not strings into their text form.
     */
    public final List<String> getEntries() {
        List<String> entries = new ArrayList<>();
        for (String name : getNames()) {
            entries.add(config.optString(name));
        }
        return entries;
    }
}
