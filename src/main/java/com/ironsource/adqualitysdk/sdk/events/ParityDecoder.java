/*
 * Static shared index and lock object; no code here reads or writes them.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class ParityDecoder {
    public static final Object LOCK = new Object();
    public static int index;
}
