/*
 * isEnabled answers true on every call.
 */
package com.ironsource.adqualitysdk.sdk.events;

public class Prode {
    public static boolean isEnabled() {
        return true;
    }
}
