/*
 * Groups static char and int fields with one lock object, so code that shares these fields can
 * serialize access by synchronizing on it.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class CodecState {
    public static char current;
    public static int flag;
    public static int index;
    public static int key;
    public static char keyChar;
    public static int length;
    public static final Object lock = new Object();
    public static int position;
    public static char previous;
    public static char stateChar;
}
