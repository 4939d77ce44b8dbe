/*
 * Adapter function that returns FacebookHelper.readViewString for the AdView in its first
 * parameter.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.facebook.ads.AdView;

import java.util.List;

public final class FacebookAdViewStringReader implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> params, CallContext dep) {
        AdView adView = (AdView) params.get(0);
        int i = FacebookHelper.sequenceCounter + 125;
        FacebookHelper.sequenceState = i % 128;
        // Odd sums choose 23 and return the string at once. The parity is fixed before the read,
        // and sequenceState is the only counter this method writes.
        int i1 = i % 2 == 0 ? 38 : 23;
        String viewString = FacebookHelper.readViewString(adView);
        if (i1 == 38) {
            try {
                int i2 = 93 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return viewString;
    }
}
