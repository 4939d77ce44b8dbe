/*
 * Retries one report: it first removes itself from the listener's task queue, so it is not
 * performed again from there, then resends through EventReporter.sendNow, skipping the readiness
 * queue and the name and id checks.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class ResendTask implements Action {

    public ReportRequest request;
    public ReportCallbackData callback;
    public SendTask outer;

    public ResendTask(final SendTask retryTask, ReportRequest request, ReportCallbackData callback) {
        this.outer = retryTask;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void perform() {
        ReportListener listener = EventReporter.getListener(this.outer.outer.outer);
        listener.getTaskQueue().remove(this);
        EventReporter.sendNow(this.outer.outer.outer, this.request, this.callback);
    }
}
