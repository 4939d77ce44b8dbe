/*
 * Adapter function that ignores its arguments and returns AmazonAdHelper.getDefaultString(). It
 * writes callPhase twice from callCounter, so only the second write lasts.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

public final class StringProvider implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        int step = AmazonAdHelper.callCounter + 111;
        AmazonAdHelper.callPhase = step % 128;
        String value = AmazonAdHelper.getDefaultString();
        // With callCounter 0, this leaves callPhase at 9.
        int next = AmazonAdHelper.callCounter + 9;
        AmazonAdHelper.callPhase = next % 128;
        return value;
    }
}
