package com.ironsource.adqualitysdk.sdk.events;

public final class DisconnectedTask
        extends SafeRunnable {
    public ReceiveTask parent;

    public DisconnectedTask(ReceiveTask receiveTask) {
        parent = receiveTask;
    }

    @Override
    public final void execute() {
        ConnectivityReceiver.applyConnectionState(parent.receiver, false);
        parent.receiver.iterateListeners();
    }
}
