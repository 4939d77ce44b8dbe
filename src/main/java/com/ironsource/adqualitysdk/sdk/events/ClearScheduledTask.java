/*
 * Resets a FrameScheduler's scheduled flag; the FrameDispatchTask already pending then sees false,
 * stops reposting and drops its frame callback.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class ClearScheduledTask extends SafeRunnable {

    public FrameScheduler scheduler;

    @Override
    public final void execute() {
        this.scheduler.scheduled = false;
    }

    public ClearScheduledTask(FrameScheduler choreographerScheduler) {
        this.scheduler = choreographerScheduler;
    }
}
