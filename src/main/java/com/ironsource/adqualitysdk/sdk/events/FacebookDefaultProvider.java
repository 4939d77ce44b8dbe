/*
 * Adapter function that returns FacebookHelper.defaultValue() and ignores its parameters.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

public final class FacebookDefaultProvider implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> params, CallContext dep) {
        int i1 = FacebookHelper.sequenceCounter + 27;
        FacebookHelper.sequenceState = i1 % 128;
        // Odd sums map to 18 and return the value; even sums call defaultValue() and discard the
        // result.
        if ((i1 % 2 == 0 ? 28 : 18) != 28) {
            return FacebookHelper.defaultValue();
        }
        FacebookHelper.defaultValue();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
