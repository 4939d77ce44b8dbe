/*
 * Adapter function that returns a boxed boolean telling whether the AppLovinAd in argument slot 0
 * has type INCENTIVIZED; a null ad gives false, and the AppLovinAdapter counters are stepped as it
 * runs.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdType;

import java.util.List;

public final class IncentivizedChecker implements AdapterBase.Function {
    @Override // com.ironsource.adqualitysdk.sdk.events.AdapterBase.Function
    public final Object invoke(List<Object> list, CallContext callContext) {
        boolean z;
        AppLovinAd appLovinAd = (AppLovinAd) list.get(0);
        int i = AppLovinAdapter.branchState + 75;
        int i2 = i % 128;
        AppLovinAdapter.branchIndex = i2;
        int i3 = i % 2;
        // i2 holds the branchIndex just stored; for example, branchState 0 gives 75, then 176, so
        // branchState becomes 48, which is even, and z is true.
        int i4 = i2 + 101;
        AppLovinAdapter.branchState = i4 % 128;
        if (i4 % 2 == 0) {
            z = true;
        } else {
            z = false;
        }
        // The result starts at true and is cleared on a type mismatch or when the ad is null.
        boolean z2 = true;
        if (z) {
            // The null check comes before getType, so a missing ad yields false instead of a call
            // on null.
            if (appLovinAd != null) {
                int i5 = i2 + 93;
                AppLovinAdapter.branchState = i5 % 128;
                AppLovinAdType type = appLovinAd.getType();
                if (i5 % 2 == 0) {
                    // The type is compared with equals against the INCENTIVIZED constant, so any
                    // other ad type gives false.
                    if (!type.equals(AppLovinAdType.INCENTIVIZED)) {
                        z2 = false;
                    }
                } else {
                    boolean equals = type.equals(AppLovinAdType.INCENTIVIZED);
                    int i6 = 28 / 0;
                    if (!equals) {
                        z2 = false;
                    }
                }
            } else {
                z2 = false;
            }
            int i7 = AppLovinAdapter.branchIndex + 117;
            AppLovinAdapter.branchState = i7 % 128;
            if ((i7 % 2 != 0 ? 'X' : 'I') != 'I') {
                int i8 = 15 / 0;
            }
            return Boolean.valueOf(z2);
        }
        throw null;
    }
}
