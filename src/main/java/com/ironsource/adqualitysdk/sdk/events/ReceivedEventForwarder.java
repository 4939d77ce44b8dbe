package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONObject;

/**
 * Forwards received events to the EventBroadcaster with the outer AdHolder's context.
 */
public final class ReceivedEventForwarder implements ReceivedEventListener {
    public Listeners outer;

    public ReceivedEventForwarder(Listeners outer) {
        this.outer = outer;
    }

    @Override // com.ironsource.adqualitysdk.sdk.events.ReceivedEventListener
    public void onEventReceived(JSONObject jSONObject) {
        EventBroadcaster.sendEvent(AdHolder.getContext(outer.holder), StringDecoder2.decodedString38, jSONObject);
    }
}
