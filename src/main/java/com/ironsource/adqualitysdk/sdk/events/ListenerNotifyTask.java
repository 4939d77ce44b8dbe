/*
 * Calls onFrame on one ViewListener; FrameDispatchTask posts one of these for each listener every
 * frame.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class ListenerNotifyTask extends SafeRunnable {

    public ViewListener listener;

    @Override
    public final void execute() {
        this.listener.onFrame();
    }

    public ListenerNotifyTask(ViewListener viewListener) {
        this.listener = viewListener;
    }
}
