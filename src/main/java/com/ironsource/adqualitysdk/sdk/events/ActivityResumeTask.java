/*
 * Runs when an activity starts: it asks the shared FrameScheduler to start dispatch, which does
 * nothing if a loop is already running or no listener is registered.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class ActivityResumeTask extends SafeRunnable {

    public ActivityLifecycleCallback parent;

    public ActivityResumeTask(final ActivityLifecycleCallback activityLifecycleCallback) {
        this.parent = activityLifecycleCallback;
    }

    @Override
    public final void execute() {
        FrameScheduler.scheduleFrame(this.parent.outer.outer);
    }
}
