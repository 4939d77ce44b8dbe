/*
 * Deferred report of an initialization failure: it keeps the listener, error and message, and on
 * execution passes the error and message to the listener, or does nothing when the listener is
 * null.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

public final class InitFailedTask extends SafeRunnable {
    public ISAdQualityInitError error;
    public String message;
    public ISAdQualityInitListener listener;

    public InitFailedTask(ISAdQualityInitListener l, ISAdQualityInitError error, String message) {
        this.listener = l;
        this.error = error;
        this.message = message;
    }

    @Override
    public final void execute() {
        ISAdQualityInitListener listener = this.listener;
        if (listener != null) {
            listener.adQualitySdkInitFailed(error, message);
        }
    }
}
