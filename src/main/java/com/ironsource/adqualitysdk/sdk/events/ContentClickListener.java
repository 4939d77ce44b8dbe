/*
 * Static int field with a shared lock object.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class ContentClickListener {
    public static int index;
    public static final Object lock = new Object();
}
