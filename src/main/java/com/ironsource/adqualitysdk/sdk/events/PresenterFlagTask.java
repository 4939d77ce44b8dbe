/*
 * Returns what VendorAdapter.presenterFlag reads from the AdPresenter in the first argument,
 * storing controlState plus 93, mod 128, in controlCursor.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.core.ad.AdPresenter;

import java.util.List;

/** Returns the value VendorAdapter reads from an AdPresenter. */
public final class PresenterFlagTask implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        AdPresenter presenter = (AdPresenter) args.get(0);
        int state = VendorAdapter.controlState + 93;
        VendorAdapter.controlCursor = state % 128;
        // An odd sum, such as 93 from controlState 0, returns the result; an even one makes the
        // call and throws a NullPointerException.
        if ((state % 2 != 0 ? 1 : 0) == 1) {
            return VendorAdapter.presenterFlag(presenter);
        }
        VendorAdapter.presenterFlag(presenter);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
