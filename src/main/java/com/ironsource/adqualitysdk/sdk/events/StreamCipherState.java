/*
 * Process-wide static state: a current char and an index, alongside a final lock object.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class StreamCipherState {
    public static char current;
    public static int index;
    public static final Object lock = new Object();
}
