/*
 * Runs on the main-thread handler: it registers the scheduler's lifecycle callback with
 * ActivityCallbacksHub, then queues a task that tries to start the frame loop.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class LifecycleAttachTask extends SafeRunnable {

    public final LifecycleRegisterJob outer;

    public LifecycleAttachTask(final LifecycleRegisterJob lifecycleRegisterJob) {
        this.outer = lifecycleRegisterJob;
    }

    @Override
    public final void execute() {
        ActivityCallbacksHub.getInstance().register(this.outer.outer.lifecycleCallback);
        TaskExecutor.submit(new LifecycleRegisterTask(this));
    }
}
