package com.ironsource.adqualitysdk.sdk.events;

import java.lang.reflect.Field;

/**
 * Pairs a value of type T with a reflective Field through two accessor methods.
 */
public interface ValueSource<T> {
    T getValue();

    Field getField();
}
