/*
 * Runs after lifecycle attachment and asks the FrameScheduler, reached through the attach task and
 * job, to start dispatch if any listeners exist.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class LifecycleRegisterTask extends SafeRunnable {

    public LifecycleAttachTask parent;

    public LifecycleRegisterTask(final LifecycleAttachTask lifecycleAttachTask) {
        this.parent = lifecycleAttachTask;
    }

    @Override
    public final void execute() {
        FrameScheduler.scheduleFrame(this.parent.outer.outer);
    }
}
