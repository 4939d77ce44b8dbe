/*
 * Callback interface with one method that takes no arguments and returns nothing.
 */
package com.ironsource.adqualitysdk.sdk.events;

public interface im {
    void ﻐ();
}
