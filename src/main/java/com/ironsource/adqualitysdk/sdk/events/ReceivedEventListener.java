/*
 * Receives each event as a JSONObject through onEventReceived.
 */
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONObject;

public interface ReceivedEventListener {
    void onEventReceived(JSONObject event);
}
