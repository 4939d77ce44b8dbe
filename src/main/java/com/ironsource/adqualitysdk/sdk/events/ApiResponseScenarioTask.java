/*
 * Returns what VendorAdapter.apiResponseScenario reads from the ApiAdResponse in the first
 * argument, setting controlState to controlCursor plus 93, mod 128.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.core.api.ApiAdResponse;

import java.util.List;

/** Returns the value VendorAdapter reads from an ApiAdResponse. */
public final class ApiResponseScenarioTask implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        ApiAdResponse response = (ApiAdResponse) args.get(0);
        int state = VendorAdapter.controlCursor + 93;
        VendorAdapter.controlState = state % 128;
        // The value is returned only for an even sum, as with controlCursor 1 giving 94; an odd
        // sum makes the call and then throws a NullPointerException.
        if ((state % 2 == 0 ? 1 : 0) != 0) {
            return VendorAdapter.apiResponseScenario(response);
        }
        VendorAdapter.apiResponseScenario(response);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
