/*
 * Static counters and a lock object; callers must synchronize on lock themselves.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class SyncLocks {
    public static int sequence, index, j;
    public static final Object lock = new Object();
}
