/*
 * Holds one static index and a lock for callers.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class TableDecodeState {
    public static int index;
    public static final Object lock = new Object();
}
