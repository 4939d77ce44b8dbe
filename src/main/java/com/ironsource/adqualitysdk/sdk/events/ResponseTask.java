package com.ironsource.adqualitysdk.sdk.events;

/**
 * Passes the stored HttpResponse unchanged to listener.onResponse when execute runs.
 */
public final class ResponseTask extends SafeRunnable {

    public Listener listener;
    public HttpResponse result;

    public ResponseTask(final Listener listener, final HttpResponse result) {
        this.listener = listener;
        this.result = result;
    }

    @Override
    public final void execute() throws Exception {
        listener.onResponse(result);
    }
}
