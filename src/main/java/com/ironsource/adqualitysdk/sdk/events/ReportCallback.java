/*
 * Handles the result of the transport fetch started in EventReporter.send. Only when the result is
 * true and AppSettings reports enabled does it hand a SendTask, the built address, the request,
 * its URL and the caller's callback to Clock.scheduleSend; otherwise it makes no further call.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class ReportCallback implements ServerCache.ProbeCallback {

    public String data;
    public ReportCallbackData callback;
    public ReportRequest event;
    public String url;
    public final EventReporter outer;

    public ReportCallback(EventReporter reportManager, String data, ReportRequest event, String url, ReportCallbackData callback) {
        this.outer = reportManager;
        this.data = data;
        this.event = event;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public final void onResult(boolean z) {
        if (AppSettings.getInstance().isEnabled() && z) {
            Clock.scheduleSend(new SendTask(this), this.data, this.event, this.url, this.callback);
        }
    }
}
