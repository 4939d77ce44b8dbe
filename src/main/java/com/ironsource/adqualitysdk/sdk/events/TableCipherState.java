/*
 * Only static counters and a lock for callers to share.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class TableCipherState {
    public static int index;
    public static int length;
    public static final Object lock = new Object();
}
