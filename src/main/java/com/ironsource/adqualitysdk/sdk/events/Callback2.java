/*
 * Parameterless callback whose invoke may throw UnsupportedEncodingException.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.io.UnsupportedEncodingException;

public interface Callback2 {
    void invoke() throws UnsupportedEncodingException;
}
