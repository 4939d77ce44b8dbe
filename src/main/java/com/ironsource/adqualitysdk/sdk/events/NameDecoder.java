/*
 * decode returns an empty string for every input and key.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class NameDecoder {
    public static int flowCounter;
    public static int flowState;

    public static String decode(String encoded, int key) {
        return "";
    }
}
