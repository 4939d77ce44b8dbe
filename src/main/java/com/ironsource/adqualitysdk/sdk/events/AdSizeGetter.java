/*
 * Adapter function that looks up the AppLovinAdSize of the AppLovinAd in argument slot 0 through
 * AppLovinAdapter.getAdSize and returns it, updating the AppLovinAdapter counters along the way.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;

import java.util.List;

public final class AdSizeGetter implements AdapterBase.Function {
    @Override // com.ironsource.adqualitysdk.sdk.events.AdapterBase.Function
    public final Object invoke(List<Object> list, CallContext callContext) {
        AppLovinAd appLovinAd = (AppLovinAd) list.get(0);
        int i = AppLovinAdapter.branchState + 65;
        AppLovinAdapter.branchIndex = i % 128;
        // 'X' is picked for an odd sum, so odd sums take the returning branch; for example,
        // branchState 0 gives 65, which is odd.
        if ((i % 2 == 0 ? '%' : 'X') == 'X') {
            AppLovinAdSize adSize = AppLovinAdapter.getAdSize(appLovinAd);
            int i2 = AppLovinAdapter.branchState + 15;
            AppLovinAdapter.branchIndex = i2 % 128;
            int i3 = i2 % 2;
            return adSize;
        }
        AppLovinAdapter.getAdSize(appLovinAd);
        throw null;
    }
}
