/*
 * Single-method test that decides whether a ValueSource matches.
 */
package com.ironsource.adqualitysdk.sdk.events;

public interface Matcher {
    boolean matches(ValueSource source);
}
