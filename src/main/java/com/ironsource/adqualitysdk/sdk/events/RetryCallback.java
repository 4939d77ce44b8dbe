/*
 * Answers a retry notice from the server cache by resetting the holder reached through Listeners.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class RetryCallback implements ServerCache.RetryListener {
    public Listeners outer;

    public RetryCallback(Listeners outer) {
        this.outer = outer;
    }

    @Override // com.ironsource.adqualitysdk.sdk.events.ServerCache.RetryListener
    public final void onRetry() {
        AdHolder.reset(outer.holder);
    }
}
