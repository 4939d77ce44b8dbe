/*
 * Adapter function that attaches the InterstitialAdListener in the second parameter to the
 * InterstitialAd in the first through FacebookHelper.setInterstitialListener, and returns null.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.List;

public final class FacebookInterstitialListenerSetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> params, CallContext dep) {
        InterstitialAd interstitialAd = (InterstitialAd) params.get(0);
        InterstitialAdListener listener = (InterstitialAdListener) params.get(1);
        int i = FacebookHelper.sequenceCounter + 21;
        FacebookHelper.sequenceState = i % 128;
        int i1 = i % 2;
        // The listener is set before any parity check, so it is installed on every call whose
        // casts succeed.
        FacebookHelper.setInterstitialListener(interstitialAd, listener);
        // Odd sums map to 91 and go straight to the null return.
        int i2 = FacebookHelper.sequenceCounter + 3;
        FacebookHelper.sequenceState = i2 % 128;
        if ((i2 % 2 == 0 ? 0 : 91) == 0) {
            try {
                int i3 = 37 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }
}
