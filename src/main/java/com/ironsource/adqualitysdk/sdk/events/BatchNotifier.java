/*
 * Hands the JSON built by a BatchTask to that task's listener, as a SafeRunnable that BatchTask
 * submits through TaskExecutor.
 */
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONObject;

public final class BatchNotifier extends SafeRunnable {
    public BatchTask task;
    public JSONObject result;

    public BatchNotifier(BatchTask batchTask, JSONObject jSONObject) {
        this.task = batchTask;
        this.result = jSONObject;
    }

    @Override
    public final void execute() {
        this.task.listener.onEventGenerated(this.result);
    }
}
