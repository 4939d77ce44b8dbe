/*
 * Adapter function that reads the zone id string of the AppLovinAd in argument slot 0 directly
 * from the ad and returns it, stepping the AppLovinAdapter counters.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.applovin.sdk.AppLovinAd;

import java.util.List;

public final class ZoneIdGetter implements AdapterBase.Function {
    @Override // com.ironsource.adqualitysdk.sdk.events.AdapterBase.Function
    public final Object invoke(List<Object> list, CallContext callContext) {
        AppLovinAd appLovinAd = (AppLovinAd) list.get(0);
        int i = AppLovinAdapter.branchIndex + 45;
        AppLovinAdapter.branchState = i % 128;
        int i2 = i % 2;
        int i3 = AppLovinAdapter.branchIndex + 71;
        AppLovinAdapter.branchState = i3 % 128;
        // With branchIndex 1 the sum is 72, which is even, so control reaches the getZoneId read
        // below.
        if (i3 % 2 != 0) {
            appLovinAd.getZoneId();
            throw null;
        }
        String zoneId = appLovinAd.getZoneId();
        // branchIndex is still 1 here, so branchState becomes 108; then 108 + 17 = 125 is odd, the
        // check below is skipped and the zone id is returned.
        int i4 = AppLovinAdapter.branchIndex + 107;
        AppLovinAdapter.branchState = i4 % 128;
        int i5 = i4 % 2;
        int i6 = AppLovinAdapter.branchState + 17;
        AppLovinAdapter.branchIndex = i6 % 128;
        if (i6 % 2 == 0) {
            int i7 = 25 / 0;
        }
        return zoneId;
    }
}
