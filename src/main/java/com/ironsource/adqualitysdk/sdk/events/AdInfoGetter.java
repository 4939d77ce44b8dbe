/*
 * Adapter function that returns whatever AppLovinAdapter.getAdInfo reports for the AppLovinAd in
 * argument slot 0.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.applovin.sdk.AppLovinAd;

import java.util.List;

public final class AdInfoGetter implements AdapterBase.Function {
    @Override // com.ironsource.adqualitysdk.sdk.events.AdapterBase.Function
    public final Object invoke(List<Object> list, CallContext callContext) {
        AppLovinAd appLovinAd = (AppLovinAd) list.get(0);
        int i = AppLovinAdapter.branchIndex + 77;
        AppLovinAdapter.branchState = i % 128;
        // With an even sum, the getAdInfo result is returned unchanged as the function's value.
        if (i % 2 == 0) {
            return AppLovinAdapter.getAdInfo(appLovinAd);
        }
        AppLovinAdapter.getAdInfo(appLovinAd);
        throw null;
    }
}
