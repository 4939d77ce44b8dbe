/*
 * Schedulable wrapper that tells a TaskManager to release its jobs when executed.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class SessionTask extends SafeRunnable {
    public TaskManager session;

    public SessionTask(TaskManager taskManager) {
        this.session = taskManager;
    }

    @Override
    public final void execute() {
        this.session.releaseJobs();
    }
}
