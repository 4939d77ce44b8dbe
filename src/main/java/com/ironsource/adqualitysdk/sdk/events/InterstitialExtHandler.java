/*
 * Returns the extension map of the UnifiedInterstitialAD passed first, via
 * AdClassRegistry.getInterstitialExt, only when branchState + 7 is odd. That getter's own check on
 * branchState + 51 then agrees, because both need branchState to be even.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.List;

public final class InterstitialExtHandler implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> parameters, CallContext caller) {
        UnifiedInterstitialAD ad = (UnifiedInterstitialAD) parameters.get(0);
        int next = AdClassRegistry.branchState + 7;
        AdClassRegistry.branchSeed = next % 128;
        if ((next % 2 == 0 ? 36 : 22) != 36) {
            return AdClassRegistry.getInterstitialExt(ad);
        }
        AdClassRegistry.getInterstitialExt(ad);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
