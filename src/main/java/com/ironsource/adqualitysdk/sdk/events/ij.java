/*
 * Single-method callback that receives one message string.
 */
package com.ironsource.adqualitysdk.sdk.events;

public interface ij {
    void ﾇ(String message);
}
