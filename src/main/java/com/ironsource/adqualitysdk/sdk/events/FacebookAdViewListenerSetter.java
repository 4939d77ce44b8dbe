/*
 * Adapter function that attaches the AdListener in the second parameter to the AdView in the first
 * through FacebookHelper.setViewListener, and returns null.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

import java.util.List;

public final class FacebookAdViewListenerSetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> params, CallContext dep) {
        AdView adView = (AdView) params.get(0);
        AdListener adListener = (AdListener) params.get(1);
        int i = FacebookHelper.sequenceState + 111;
        FacebookHelper.sequenceCounter = i % 128;
        // The parity is captured before the call, so the listener is set whichever way the check
        // goes.
        int i1 = i % 2 == 0 ? 1 : 0;
        FacebookHelper.setViewListener(adView, adListener);
        if (i1 != 0) {
            // On even sums the counter is stepped once more, from sequenceState, before the method
            // returns null.
            int i2 = FacebookHelper.sequenceState + 99;
            FacebookHelper.sequenceCounter = i2 % 128;
            int i3 = i2 % 2;
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
