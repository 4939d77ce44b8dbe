/*
 * Walks a snapshot of the listeners without calling them, then marks the receiver disconnected,
 * the reverse of DisconnectedTask's order.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class StoppedTask
        extends SafeRunnable {
    public ReceiveTask parent;

    public StoppedTask(ReceiveTask receiveTask) {
        parent = receiveTask;
    }

    @Override
    public final void execute() {
        parent.receiver.iterateListeners();
        ConnectivityReceiver.applyConnectionState(parent.receiver, false);
    }
}
