/*
 * Non-final static string fields naming event attributes, so other code may reassign them at any
 * time.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class EventKeys {
    public static String EVENT_NAME = "";
    public static String TIMESTAMP = "";
    public static String ORIGIN_ID = "";
    public static String SOURCE_ID = "";
    public static String SOURCE_EXTRA = "";
    public static String ID = "";
}
