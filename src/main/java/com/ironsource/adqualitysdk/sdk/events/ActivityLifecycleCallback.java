/*
 * Turns activity start and stop events into background tasks that restart or halt frame dispatch
 * on the FrameScheduler reached through the owning job.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;

public final class ActivityLifecycleCallback extends ActivityCallbacks {

    /**
     * Owning registration job; its outer field is the FrameScheduler that both submitted tasks act
     * on.
     */
    public final LifecycleRegisterJob outer;

    public ActivityLifecycleCallback(final LifecycleRegisterJob lifecycleRegisterJob) {
        this.outer = lifecycleRegisterJob;
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        TaskExecutor.submit(new ActivityResumeTask(this));
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        TaskExecutor.submit(new ActivityPauseTask(this));
    }
}
