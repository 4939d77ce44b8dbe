/*
 * Adapter function that takes an AppLovinAd as its first argument, passes it to
 * AppLovinAdapter.checkAd and returns the boolean answer boxed, stepping the shared
 * AppLovinAdapter counters first.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.applovin.sdk.AppLovinAd;

import java.util.List;

public final class AdChecker implements AdapterBase.Function {
    @Override // com.ironsource.adqualitysdk.sdk.events.AdapterBase.Function
    public final Object invoke(List<Object> list, CallContext callContext) {
        boolean z;
        AppLovinAd appLovinAd = (AppLovinAd) list.get(0);
        // The counter is kept in 0 to 127 by the modulo; for example, branchIndex 100 gives 157
        // and then 29.
        int i = AppLovinAdapter.branchIndex + 57;
        AppLovinAdapter.branchState = i % 128;
        if (i % 2 != 0) {
            z = true;
        } else {
            z = false;
        }
        boolean result = AppLovinAdapter.checkAd(appLovinAd);
        if (z) {
            int i2 = 71 / 0;
        }
        // invoke returns Object, so the primitive result is boxed.
        return Boolean.valueOf(result);
    }
}
