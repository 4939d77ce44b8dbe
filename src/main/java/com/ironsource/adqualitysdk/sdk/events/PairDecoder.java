/*
 * Static shared state made of two characters, their rows and columns, a position and a lock
 * object, none of them used here.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class PairDecoder {
    public static char ch1;
    public static char ch2;
    public static int col1;
    public static int col2;
    public static final Object lock = new Object();
    public static int pos;
    public static int row1;
    public static int row2;
}
