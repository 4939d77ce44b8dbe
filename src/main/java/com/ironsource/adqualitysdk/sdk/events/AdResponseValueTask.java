/*
 * Returns the value VendorAdapter.readAdResponseValue reads from the AdResponse in the first
 * argument, writing controlCursor twice from controlState plus an offset.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.List;

/** Returns the value VendorAdapter reads from an AdResponse. */
public final class AdResponseValueTask implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        AdResponse response = (AdResponse) args.get(0);
        int state = VendorAdapter.controlState + 109;
        VendorAdapter.controlCursor = state % 128;
        int parity = state % 2;
        Object value = VendorAdapter.readAdResponseValue(response);
        // The second write adds 25 and decides the outcome. An odd sum returns the value, while an
        // even one, such as 26 from controlState 1, ends in a NullPointerException after the read
        // has already happened.
        int nextState = VendorAdapter.controlState + 25;
        VendorAdapter.controlCursor = nextState % 128;
        if ((nextState % 2 == 0 ? 64 : 61) != 64) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
