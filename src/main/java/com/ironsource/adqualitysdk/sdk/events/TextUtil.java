/*
 * Concatenates two strings; a null argument appears in the result as the text "null".
 */
package com.ironsource.adqualitysdk.sdk.events;

public class TextUtil {
    public static String combine(String first, String second) {
        return first + second;
    }
}
