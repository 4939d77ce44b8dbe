/*
 * Static shared state made of two characters, each with a row and a column, plus an index and a
 * lock object; no code here reads or writes them.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class PlayfairDecoder {
    public static char first;
    public static int firstColumn;
    public static int firstRow;
    public static int index;
    public static final Object lock = new Object();
    public static char second;
    public static int secondColumn;
    public static int secondRow;
}
