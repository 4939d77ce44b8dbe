/*
 * Reads an object from the AdResponse in the first argument through
 * VendorAdapter.readAdResponseObject and returns it, after storing controlState plus 111, mod 128,
 * in controlCursor.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.List;

/** Returns the object VendorAdapter reads from an AdResponse. */
public final class AdResponseObjectTask implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        AdResponse response = (AdResponse) args.get(0);
        int state = VendorAdapter.controlState + 111;
        VendorAdapter.controlCursor = state % 128;
        // On an even sum the read still happens, but 8 / 0 then throws an ArithmeticException that
        // is rethrown, so only odd sums return; controlState 0 gives 111, which returns.
        int branch = state % 2 == 0 ? 1 : 0;
        Object value = VendorAdapter.readAdResponseObject(response);
        if (branch == 1) {
            try {
                int trap = 8 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }
}
