/*
 * Static char and int fields in paired groups (first and second, A and B, each with a row and a
 * column), plus an index and a shared lock object.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class DecodeState2 {
    public static char charA;
    public static char charB;
    public static int colA;
    public static int colB;
    public static char first;
    public static int firstCol;
    public static int firstRow;
    public static int index;
    public static final Object lock = new Object();
    public static int rowA;
    public static int rowB;
    public static char second;
    public static int secondCol;
    public static int secondRow;
}
