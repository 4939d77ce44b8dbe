/*
 * Removes a ViewListener from a FrameScheduler's set. The scheduled flag is left unchanged, so a
 * running loop keeps posting frames until ClearScheduledTask resets it.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class RemoveListenerTask extends SafeRunnable {

    public FrameScheduler scheduler;
    public ViewListener viewListener;

    public RemoveListenerTask(FrameScheduler choreographerScheduler, ViewListener viewListener2) {
        this.scheduler = choreographerScheduler;
        this.viewListener = viewListener2;
    }

    @Override
    public final void execute() {
        this.scheduler.listeners.remove(this.viewListener);
    }
}
