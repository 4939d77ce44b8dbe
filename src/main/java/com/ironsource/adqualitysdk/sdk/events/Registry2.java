/*
 * lookup reads a public static field by name and returns it as text. It returns null on any
 * failure, and a field holding null comes back as "null".
 */
package com.ironsource.adqualitysdk.sdk.events;

public class Registry2 {
    public final String lookup(Class cls, String name) {
        try {
            return String.valueOf(cls.getField(name).get(null));
        } catch (Exception e) {
            return null;
        }
    }
}
