/*
 * Adapter function that asks AppLovinAdapter.getAdTimestamp for the time value of the AppLovinAd
 * in argument slot 0 and returns it boxed as a Long.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.applovin.sdk.AppLovinAd;

import java.util.List;

public final class AdTimestampGetter implements AdapterBase.Function {
    @Override // com.ironsource.adqualitysdk.sdk.events.AdapterBase.Function
    public final Object invoke(List<Object> list, CallContext callContext) {
        long timestamp;
        AppLovinAd appLovinAd = (AppLovinAd) list.get(0);
        int i = AppLovinAdapter.branchState + 115;
        AppLovinAdapter.branchIndex = i % 128;
        if (i % 2 != 0) {
            timestamp = AppLovinAdapter.getAdTimestamp(appLovinAd);
        } else {
            timestamp = AppLovinAdapter.getAdTimestamp(appLovinAd);
            int i2 = 66 / 0;
        }
        // Boxing is needed because the Function contract returns Object.
        return Long.valueOf(timestamp);
    }
}
