/*
 * Queues a ResendTask on the reporter listener found for the owning callback, then runs the task's
 * perform step on the TaskExecutor worker thread.
 */
package com.ironsource.adqualitysdk.sdk.events;

public class SendTask {
    public final ReportCallback outer;

    public SendTask(ReportCallback outer) {
        this.outer = outer;
    }

    public final void send(String data, ReportRequest event, String url, ReportCallbackData callback) {
        ReportListener listener = EventReporter.getListener(outer.outer);
        ResendTask task = new ResendTask(this, event, callback);
        // The add happens before submission, so the task is already in the queue by the time
        // perform starts on the worker.
        listener.getTaskQueue().add(task);
        TaskExecutor.submit(task::perform);
    }
}
