/*
 * Accepts a value source only when the value it currently yields is a String.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class StringMatcher implements Matcher {

    public StringMatcher() {
    }

    @Override
    public final boolean matches(ValueSource source) {
        return source.getValue() instanceof String;
    }
}
