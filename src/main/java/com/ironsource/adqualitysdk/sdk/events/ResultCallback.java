/*
 * Probe callback that resets the task's AdHolder only when the probe found nothing and the task is
 * enabled; a found result leaves the holder untouched.
 */
package com.ironsource.adqualitysdk.sdk.events;

public class ResultCallback implements ServerCache.ProbeCallback {
    public final DecryptAndNotifyTask task;

    public ResultCallback(DecryptAndNotifyTask task) {
        this.task = task;
    }

    @Override
    public final void onResult(boolean found) {
        if (!found && task.enabled) {
            AdHolder.reset(task.holder);
        }
    }
}
