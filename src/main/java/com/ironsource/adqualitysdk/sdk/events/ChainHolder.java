/*
 * Mutable holder for a single Runnable that callers set and read.
 */
package com.ironsource.adqualitysdk.sdk.events;

public class ChainHolder {
    public Runnable callback;
}
