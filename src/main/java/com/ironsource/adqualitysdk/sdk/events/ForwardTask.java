/*
 * Runnable handed to dispatch; when executed it calls AdQualityController.flush on the forwarder's
 * controller.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class ForwardTask extends SafeRunnable {

    public EventForwarder forwarder;

    public ForwardTask(EventForwarder forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final void execute() {
        AdQualityController.flush(forwarder.controller);
    }
}
