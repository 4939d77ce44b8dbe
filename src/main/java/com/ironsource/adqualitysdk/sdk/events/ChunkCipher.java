/*
 * Static position field with a shared lock object.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class ChunkCipher {
    public static final Object lock = new Object();
    public static int position;
}
