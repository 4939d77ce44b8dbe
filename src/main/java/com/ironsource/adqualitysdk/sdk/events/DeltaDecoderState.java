/*
 * Static char and int fields shared by callers, with a lock object for synchronizing access.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class DeltaDecoderState {
    public static char current;
    public static int index;
    public static int key;
    public static final Object lock = new Object();
    public static int position;
    public static char previous;
}
