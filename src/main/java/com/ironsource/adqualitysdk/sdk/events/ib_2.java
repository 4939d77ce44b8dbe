/*
 * Holds three shared static string fields that callers can reassign.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class ib_2 {
    public static String Ṿ = "";
    public static String Ὑ = "";
    public static String ﻏ = "";
}
