/*
 * Reads text from the AdResponse in the first argument via VendorAdapter.readAdResponseText. It
 * updates controlState from controlCursor before the read and controlCursor from controlState
 * after it.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.core.mvvm.model.AdResponse;

import java.util.List;

/** Returns the text VendorAdapter reads from an AdResponse. */
public final class AdResponseStringTwoTask implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        AdResponse response = (AdResponse) args.get(0);
        int state = VendorAdapter.controlCursor + 75;
        VendorAdapter.controlState = state % 128;
        int parity = state % 2;
        String text = VendorAdapter.readAdResponseText(response);
        int nextState = VendorAdapter.controlState + 21;
        VendorAdapter.controlCursor = nextState % 128;
        // The text is returned only when controlState plus 21 is odd. With controlCursor 0,
        // controlState becomes 75, and 75 plus 21 is 96, which is even, so a NullPointerException
        // is thrown instead.
        if ((nextState % 2 != 0 ? 1 : 0) == 1) {
            return text;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
