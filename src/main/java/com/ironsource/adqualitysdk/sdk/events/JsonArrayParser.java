/*
 * Maps the int at an array index to an ISAdQualityAdType; optInt yields 0 for a missing or
 * non-numeric slot.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import org.json.JSONArray;

public final class JsonArrayParser implements JsonUtils.ArrayParser {
    @Override
    public final Object parse(JSONArray array, int index) {
        return ISAdQualityAdType.fromInt(array.optInt(index));
    }
}
