/*
 * Passes the JSON built by a ReportTask to that task's listener, run as a SafeRunnable that
 * ReportTask submits through TaskExecutor once building ends.
 */
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONObject;

public final class ReportNotifier extends SafeRunnable {
    public ReportTask task;
    public JSONObject result;

    public ReportNotifier(ReportTask reportTask, JSONObject jSONObject) {
        this.task = reportTask;
        this.result = jSONObject;
    }

    @Override
    public final void execute() {
        this.task.listener.onEventGenerated(this.result);
    }
}
