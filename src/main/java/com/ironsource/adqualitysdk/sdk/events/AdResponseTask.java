/*
 * Passes the AdResponse in the first argument to VendorAdapter.readAdResponse and returns its
 * result when controlState plus 71 is odd.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.List;

/** Passes an AdResponse to VendorAdapter and returns what it reads from it. */
public final class AdResponseTask implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        AdResponse response = (AdResponse) args.get(0);
        int state = VendorAdapter.controlState + 71;
        VendorAdapter.controlCursor = state % 128;
        // That sum, mod 128, is first stored in controlCursor. An even sum, such as 72 from
        // controlState 1, makes the call once, discards the result and throws a
        // NullPointerException.
        if ((state % 2 == 0 ? 1 : 0) != 1) {
            return VendorAdapter.readAdResponse(response);
        }
        VendorAdapter.readAdResponse(response);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
