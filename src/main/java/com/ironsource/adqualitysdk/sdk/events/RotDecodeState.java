/*
 * Process-wide static state: a mutable index and char key, alongside a final lock object.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class RotDecodeState {
    public static int index;
    public static char key;
    public static final Object lock = new Object();
}
