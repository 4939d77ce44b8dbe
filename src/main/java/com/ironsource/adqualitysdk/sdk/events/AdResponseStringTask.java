/*
 * Returns the string VendorAdapter.readAdResponseString takes from the AdResponse in the first
 * argument. The parity of controlState plus 65 decides the outcome, and that sum is also stored
 * mod 128 in controlCursor.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.List;

/** Returns the string VendorAdapter reads from an AdResponse. */
public final class AdResponseStringTask implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        AdResponse response = (AdResponse) args.get(0);
        int state = VendorAdapter.controlState + 65;
        VendorAdapter.controlCursor = state % 128;
        // An odd sum, such as 65 from controlState 0, returns the string and then sets
        // controlState from controlCursor plus 117.
        if ((state % 2 != 0 ? 1 : 0) != 0) {
            String text = VendorAdapter.readAdResponseString(response);
            int nextState = VendorAdapter.controlCursor + 117;
            VendorAdapter.controlState = nextState % 128;
            int nextParity = nextState % 2;
            return text;
        }
        // On an even sum the string is read and dropped, and throw null raises a
        // NullPointerException that reaches the caller.
        VendorAdapter.readAdResponseString(response);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
