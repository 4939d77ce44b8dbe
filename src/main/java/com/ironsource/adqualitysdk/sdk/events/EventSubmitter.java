/*
 * Turns each event callback into a DecodeAndSendTask queued on the TaskExecutor, carrying the
 * event string as its key.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class EventSubmitter implements EventCallback {
    public final Listeners outer;

    public EventSubmitter(Listeners outer) {
        this.outer = outer;
    }

    @Override // com.ironsource.adqualitysdk.sdk.events.EventCallback
    public void onEvent(String str) {
        TaskExecutor.submit(new DecodeAndSendTask(this, str));
    }

}
