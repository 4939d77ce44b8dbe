/*
 * Adds a ViewListener to a FrameScheduler and then tries to start the frame loop, so the first
 * listener added is enough to begin dispatch.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class AddListenerTask extends SafeRunnable {

    public FrameScheduler scheduler;
    public ViewListener viewListener;

    public AddListenerTask(FrameScheduler choreographerScheduler, ViewListener viewListener2) {
        this.scheduler = choreographerScheduler;
        this.viewListener = viewListener2;
    }

    @Override
    public final void execute() {
        // The set is a HashSet, so adding the same listener twice keeps one entry.
        this.scheduler.listeners.add(this.viewListener);
        FrameScheduler.scheduleFrame(this.scheduler);
    }
}
