/*
 * Marks the receiver of the parent ReceiveTask as connected through applyConnectionState, then
 * runs every listener's perform over a snapshot.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class ConnectedTask
        extends SafeRunnable {
    public ReceiveTask parent;

    public ConnectedTask(ReceiveTask receiveTask) {
        parent = receiveTask;
    }

    @Override
    public final void execute() {
        ConnectivityReceiver.applyConnectionState(parent.receiver, true);
        parent.receiver.notifyListeners();
    }
}
