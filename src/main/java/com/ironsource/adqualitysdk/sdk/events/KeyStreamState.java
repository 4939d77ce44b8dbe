/*
 * Static shared index, last character and lock object; no code here reads or writes them.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class KeyStreamState {
    public static int index;
    public static char lastChar;
    public static final Object lock = new Object();
}
