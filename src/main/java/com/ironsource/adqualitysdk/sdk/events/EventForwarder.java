/*
 * Receives each generated event JSON, adds device info through the controller's sender, then
 * passes it to the controller's dispatch with a ForwardTask that flushes the controller.
 */
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONObject;

public final class EventForwarder implements EventSender.EventListener {

    public final AdQualityController controller;

    public EventForwarder(AdQualityController controller) {
        this.controller = controller;
    }

    @Override
    public void onEventGenerated(JSONObject jsonObject) {
        AdQualityController.getSender(controller).addDeviceInfo(jsonObject);
        controller.dispatch(jsonObject, new ForwardTask(this));
    }
}
