/*
 * Static int fields with a shared lock object.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class CryptoState {
    public static int index;
    public static int key;
    public static final Object lock = new Object();
}
