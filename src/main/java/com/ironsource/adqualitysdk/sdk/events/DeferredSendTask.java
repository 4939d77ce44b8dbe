/*
 * Stores a message and a ReportCallbackData, and when run delivers the message to that callback's
 * onFailure.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class DeferredSendTask extends SafeRunnable {

    public String message;
    public ReportCallbackData payload;

    @Override
    public final void execute() {
        payload.onFailure(message);
    }

    public DeferredSendTask(ReportCallbackData eventPayload, String str) {
        this.payload = eventPayload;
        this.message = str;
    }
}
