/*
 * Receives a single event given as a string.
 */
package com.ironsource.adqualitysdk.sdk.events;

public interface EventCallback {
    void onEvent(String event);
}
