/*
 * Only static fields and no methods: nothing here enforces locking, so every user must hold lock
 * itself while reading or writing these fields.
 */
package com.ironsource.adqualitysdk.sdk.events;

// Shared decoder state, guarded by lock
public final class CipherState {
    public static int count;
    public static char highChar;
    public static int position;
    public static char lowChar;
    public static byte flag;
    public static int index;
    public static char current, deltaVal, state, last, lastChar, lastValue;
    public static final Object lock = new Object();
}
