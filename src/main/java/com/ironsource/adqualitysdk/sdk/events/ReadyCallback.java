/*
 * Callback with no arguments, invoked through onReady.
 */
package com.ironsource.adqualitysdk.sdk.events;

public interface ReadyCallback {
    void onReady();
}
