/*
 * Returns the name VendorAdapter.presenterName reads from the AdPresenter in the first argument.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.core.ad.AdPresenter;

import java.util.List;

/** Returns the name VendorAdapter reads from an AdPresenter. */
public final class PresenterNameTask implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        AdPresenter presenter = (AdPresenter) args.get(0);
        // controlState becomes controlCursor plus 7, then controlCursor becomes controlState plus
        // 69, both mod 128; starting from controlCursor 0, they end at 7 and 76, and the parities
        // are not used.
        int state = VendorAdapter.controlCursor + 7;
        VendorAdapter.controlState = state % 128;
        int parity = state % 2;
        String name = VendorAdapter.presenterName(presenter);
        int nextState = VendorAdapter.controlState + 69;
        VendorAdapter.controlCursor = nextState % 128;
        int nextParity = nextState % 2;
        return name;
    }
}
