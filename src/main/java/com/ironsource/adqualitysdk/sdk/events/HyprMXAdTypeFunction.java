/*
 * Casts its first argument to a HyprMX Ad and returns HyprMXBridge.getAdType for it, updating the
 * bridge's two shared counters along the way.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.hyprmx.android.sdk.api.data.Ad;

import java.util.List;

public final class HyprMXAdTypeFunction implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        Ad ad = (Ad) list.get(0);
        int i = HyprMXBridge.primaryCounter + 31;
        HyprMXBridge.secondaryCounter = i % 128;
        int i2 = i % 2;
        String adType = HyprMXBridge.getAdType(ad);
        int i3 = HyprMXBridge.secondaryCounter + 41;
        HyprMXBridge.primaryCounter = i3 % 128;
        // An odd i3 throws a NullPointerException instead of returning. For example,
        // primaryCounter 0 gives secondaryCounter 31 and i3 72, which is even, so the ad type is
        // returned and primaryCounter becomes 72.
        if ((i3 % 2 != 0 ? '2' : 'B') != 'B') {
            throw null;
        }
        return adType;
    }
}
