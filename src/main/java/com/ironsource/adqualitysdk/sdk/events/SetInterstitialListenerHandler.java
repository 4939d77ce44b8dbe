/*
 * Adapter function that passes its first argument as an AdColonyInterstitial and its second as an
 * AdColonyInterstitialListener to AdColonyBridge.setInterstitialListener, then returns null.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;

import java.util.List;

public final class SetInterstitialListenerHandler implements AdapterBase.Function {
    @Override
    public Object invoke(List<Object> args, CallContext ctx) {
        AdColonyBridge.setInterstitialListener(
                (AdColonyInterstitial) args.get(0),
                (AdColonyInterstitialListener) args.get(1));
        return null;
    }
}
