/*
 * Static char and int fields shared across callers, with one lock object for serializing access to
 * them.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class CharState {
    public static int adj;
    public static char c;
    public static char current;
    public static char currentChar;
    public static int i;
    public static int index;
    public static int length;
    public static final Object lock = new Object();
    public static int shift;
}
