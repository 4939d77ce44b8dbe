/*
 * Returns what VendorAdapter.interstitialBaseValue reads from the InterstitialAdBase in the first
 * argument, after storing controlState plus 83, mod 128, in controlCursor.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.List;

/** Returns the value VendorAdapter reads from an InterstitialAdBase. */
public final class InterstitialBaseTask implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        InterstitialAdBase base = (InterstitialAdBase) args.get(0);
        int state = VendorAdapter.controlState + 83;
        VendorAdapter.controlCursor = state % 128;
        // An odd sum, such as 83 from controlState 0, returns the value; an even one calls the
        // reader and then throws a NullPointerException.
        if ((state % 2 != 0 ? 1 : 0) == 1) {
            return VendorAdapter.interstitialBaseValue(base);
        }
        VendorAdapter.interstitialBaseValue(base);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
