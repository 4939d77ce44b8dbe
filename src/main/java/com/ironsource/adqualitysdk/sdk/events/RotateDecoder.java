/*
 * Process-wide static state: a current char, an index and a rotation, alongside a final lock
 * object.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class RotateDecoder {
    public static final Object LOCK = new Object();
    public static char current;
    public static int index;
    public static int rotation;
}
