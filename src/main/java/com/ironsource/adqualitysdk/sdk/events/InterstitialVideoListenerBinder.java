/*
 * Hands the InterstitialVideoAdPresenter and InterstitialAdPresenter.Listener from the first two
 * arguments to VendorAdapter.bindInterstitialVideoListener and returns null.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.core.ad.InterstitialAdPresenter;
import com.smaato.sdk.video.ad.InterstitialVideoAdPresenter;

import java.util.List;

/** Hands an interstitial video presenter and its listener to VendorAdapter. */
public final class InterstitialVideoListenerBinder implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        InterstitialVideoAdPresenter presenter = (InterstitialVideoAdPresenter) args.get(0);
        InterstitialAdPresenter.Listener listener = (InterstitialAdPresenter.Listener) args.get(1);
        int state = VendorAdapter.controlState + 109;
        VendorAdapter.controlCursor = state % 128;
        // The code chosen here from controlState plus 109 only matters after the binding. Code 29,
        // from an odd sum such as 109 with controlState 0, returns normally, while code 36 makes
        // 16 / 0 throw an ArithmeticException even though the listener is already bound.
        int branch = state % 2 == 0 ? 36 : 29;
        VendorAdapter.bindInterstitialVideoListener(presenter, listener);
        if (branch != 29) {
            try {
                int trap = 16 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }
}
