/*
 * Runs when an activity stops: it follows callback, then job, then FrameScheduler, and queues a
 * ClearScheduledTask so the frame loop ends at its next frame.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class ActivityPauseTask extends SafeRunnable {

    public ActivityLifecycleCallback parent;

    public ActivityPauseTask(final ActivityLifecycleCallback activityLifecycleCallback) {
        this.parent = activityLifecycleCallback;
    }

    @Override
    public final void execute() {
        FrameScheduler choreographerScheduler = this.parent.outer.outer;
        TaskExecutor.submit(new ClearScheduledTask(choreographerScheduler));
    }
}
