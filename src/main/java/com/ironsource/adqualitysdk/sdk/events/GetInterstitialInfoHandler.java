/*
 * Adapter function that casts its first argument to AdColonyInterstitial and returns
 * AdColonyBridge.getInterstitialInfo for it, ignoring the context.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.adcolony.sdk.AdColonyInterstitial;

import java.util.List;

public final class GetInterstitialInfoHandler implements AdapterBase.Function {
    @Override
    public Object invoke(List<Object> args, CallContext ctx) {
        return AdColonyBridge.getInterstitialInfo((AdColonyInterstitial) args.get(0));
    }
}
