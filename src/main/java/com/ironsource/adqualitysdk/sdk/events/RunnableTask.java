/*
 * Adapts a plain Runnable to SafeRunnable so it can be scheduled like the other tasks; execute
 * only runs it.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class RunnableTask extends SafeRunnable {
    public Runnable runnable;

    public RunnableTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void execute() {
        this.runnable.run();
    }
}
