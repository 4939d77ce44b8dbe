/*
 * Callback interface with one per-frame notification method.
 */
package com.ironsource.adqualitysdk.sdk.events;

public interface ViewListener {
    void onFrame();
}
