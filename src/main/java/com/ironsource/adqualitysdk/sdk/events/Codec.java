/*
 * Both encode and decode return their input unchanged.
 */
package com.ironsource.adqualitysdk.sdk.events;

public class Codec {
    public static String encode(String name) {
        return name;
    }

    public static String decode(String name) {
        return name;
    }
}
