/*
 * Returns the text VendorAdapter.presenterText reads from the AdPresenter in the first argument,
 * after setting controlState to controlCursor plus 87, mod 128.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.core.ad.AdPresenter;

import java.util.List;

/** Returns the text VendorAdapter reads from an AdPresenter. */
public final class PresenterTextTask implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        AdPresenter presenter = (AdPresenter) args.get(0);
        int state = VendorAdapter.controlCursor + 87;
        VendorAdapter.controlState = state % 128;
        // An odd sum, such as 87 from controlCursor 0, selects 18, so after the read 59 / 0 throws
        // an ArithmeticException; an even sum returns the text.
        int branch = state % 2 != 0 ? 18 : 84;
        String text = VendorAdapter.presenterText(presenter);
        if (branch == 18) {
            try {
                int trap = 59 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return text;
    }
}
