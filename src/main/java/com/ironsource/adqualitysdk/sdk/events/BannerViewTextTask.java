/*
 * Reads text from the BannerView in the first argument through VendorAdapter.bannerViewText,
 * setting controlState to controlCursor plus 113, mod 128, before the read.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.banner.widget.BannerView;

import java.util.List;

/** Returns the text VendorAdapter reads from a BannerView. */
public final class BannerViewTextTask implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        BannerView view = (BannerView) args.get(0);
        int state = VendorAdapter.controlCursor + 113;
        VendorAdapter.controlState = state % 128;
        // An even sum, such as 114 from controlCursor 1, returns the text and then sets
        // controlCursor from controlState plus 117. An odd sum reads the text and throws a
        // NullPointerException.
        if ((state % 2 == 0 ? 1 : 0) == 1) {
            String text = VendorAdapter.bannerViewText(view);
            int nextState = VendorAdapter.controlState + 117;
            VendorAdapter.controlCursor = nextState % 128;
            int nextParity = nextState % 2;
            return text;
        }
        VendorAdapter.bannerViewText(view);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
