/*
 * Creates the scheduler's activity lifecycle callback once; when one already exists the job does
 * nothing, so repeated registerLifecycle calls never add a second callback.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class LifecycleRegisterJob extends SafeRunnable {

    public final FrameScheduler outer;

    public LifecycleRegisterJob(final FrameScheduler choreographerScheduler) {
        this.outer = choreographerScheduler;
    }

    @Override
    public final void execute() {
        if (this.outer.lifecycleCallback == null) {
            this.outer.lifecycleCallback = new ActivityLifecycleCallback(this);
            // Hub registration is posted to the main looper through the scheduler's handler.
            this.outer.handler.post(new LifecycleAttachTask(this));
        }
    }
}
