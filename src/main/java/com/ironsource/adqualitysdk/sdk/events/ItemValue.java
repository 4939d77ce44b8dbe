/*
 * Holds one object in a final field; it can only be created through the static of factory because
 * the constructor is private.
 */
package com.ironsource.adqualitysdk.sdk.events;

public class ItemValue {
    private final Object value;

    private ItemValue(Object value) {
        this.value = value;
    }

    public static ItemValue of(Object value) {
        return new ItemValue(value);
    }

    public final Object value() {
        return value;
    }
}
