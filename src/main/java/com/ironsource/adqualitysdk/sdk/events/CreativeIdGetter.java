/*
 * Adapter function that reads the creative id string straight from a mediation MaxAd in argument
 * slot 0 and returns it, stepping the AppLovinAdapter counters four times around the read.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.applovin.mediation.MaxAd;

import java.util.List;

public final class CreativeIdGetter implements AdapterBase.Function {
    @Override // com.ironsource.adqualitysdk.sdk.events.AdapterBase.Function
    public final Object invoke(List<Object> list, CallContext callContext) {
        MaxAd maxAd = (MaxAd) list.get(0);
        int i = AppLovinAdapter.branchState + 43;
        AppLovinAdapter.branchIndex = i % 128;
        int i2 = i % 2;
        int i3 = AppLovinAdapter.branchState + 69;
        AppLovinAdapter.branchIndex = i3 % 128;
        int i4 = i3 % 2;
        // The id comes from the MaxAd itself, not through AppLovinAdapter.
        String creativeId = maxAd.getCreativeId();
        int i5 = AppLovinAdapter.branchState + 63;
        AppLovinAdapter.branchIndex = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 25 / 0;
        }
        // Each step reads the branchState value, which these lines never change, so only
        // branchIndex moves.
        int i7 = AppLovinAdapter.branchState + 11;
        AppLovinAdapter.branchIndex = i7 % 128;
        if (i7 % 2 == 0) {
            return creativeId;
        }
        throw null;
    }
}
