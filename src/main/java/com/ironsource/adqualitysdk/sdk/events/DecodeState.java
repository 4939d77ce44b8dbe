/*
 * Static int fields plus a shared lock object for synchronization.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class DecodeState {
    public static int index;
    public static int length;
    public static final Object lock = new Object();
    public static int position;
}
