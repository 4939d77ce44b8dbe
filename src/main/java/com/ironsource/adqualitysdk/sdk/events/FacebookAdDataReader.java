/*
 * Adapter function that returns FacebookHelper.getAdData for the Ad in its first parameter.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.facebook.ads.Ad;

import java.util.List;

public final class FacebookAdDataReader implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> params, CallContext dep) {
        Ad ad = (Ad) params.get(0);
        int i = FacebookHelper.sequenceState + 19;
        FacebookHelper.sequenceCounter = i % 128;
        // Even sums map to 93 and return the data directly; the other path still calls getAdData
        // once.
        if ((i % 2 != 0 ? 6 : 93) != 6) {
            return FacebookHelper.getAdData(ad);
        }
        FacebookHelper.getAdData(ad);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
