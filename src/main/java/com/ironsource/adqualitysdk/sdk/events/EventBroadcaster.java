/*
 * Sends a JSON payload as a local broadcast: the payload's text travels as a string extra, keyed
 * by StringDecoder2.decodedString46, on an Intent whose action the caller supplies.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;
import android.content.Intent;

import java.util.HashMap;

import org.json.JSONObject;

public final class EventBroadcaster {
    static {
        new HashMap<>();
        new HashMap<>();
        new HashMap<>();
    }

    public static void sendEvent(Context context, String action, JSONObject payload, Object... args) {
        Intent intent = (new Intent(action)).putExtra(StringDecoder2.decodedString46, payload.toString());
        LocalBroadcaster.getInstance(context).sendBroadcast(intent);
    }
}
