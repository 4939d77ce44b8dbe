/*
 * A queued action that, when performed, first removes itself from the action queue of its task's
 * ReportListener and then passes its stored entry and response callback to that listener's
 * handleReport. The constructor sets all three fields, and perform reads them.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class DeferredExecutor implements Action {
    public ReportListener.Task callback;
    public ReportEntry entry;
    public ReportListener.ResponseCallback request;

    @Override
    public final void perform() {
        // The action is dequeued before handleReport runs, so it leaves the queue even if handling
        // throws.
        ReportListener.getActionQueue(callback.reportListener).remove(this);
        ReportListener reportListener = callback.reportListener;
        ReportEntry reportEntry = entry;
        ReportListener.ResponseCallback request = this.request;
        int next = ReportListener.counter + 111;
        ReportListener.counterRemainder = next % 128;
        reportListener.handleReport(reportEntry, request);
        next = ReportListener.counterRemainder + 9;
        ReportListener.counter = next % 128;
        if (next % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    public DeferredExecutor(ReportListener.Task task, ReportEntry reportEntry, ReportListener.ResponseCallback responseCallback) {
        this.callback = task;
        this.entry = reportEntry;
        this.request = responseCallback;
    }
}
