/*
 * Returns the byte array VendorAdapter.apiResponseBytes reads from the ApiAdResponse in the first
 * argument, storing controlCursor plus 87, mod 128, in controlState.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.core.api.ApiAdResponse;

import java.util.List;

/** Returns the bytes VendorAdapter reads from an ApiAdResponse. */
public final class ApiResponseBytesTask implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        ApiAdResponse response = (ApiAdResponse) args.get(0);
        int state = VendorAdapter.controlCursor + 87;
        VendorAdapter.controlState = state % 128;
        // Only an even sum returns the bytes: for example, controlCursor 1 gives 88, and
        // controlState is then reset from controlCursor plus 117. An odd sum reads the bytes,
        // drops them and throws a NullPointerException.
        if ((state % 2 == 0 ? 1 : 0) != 0) {
            byte[] bytes = VendorAdapter.apiResponseBytes(response);
            int nextState = VendorAdapter.controlCursor + 117;
            VendorAdapter.controlState = nextState % 128;
            int nextParity = nextState % 2;
            return bytes;
        }
        VendorAdapter.apiResponseBytes(response);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
