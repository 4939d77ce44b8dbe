/*
 * Adapter function that casts its first argument to AdColonyInterstitial and returns
 * AdColonyBridge.getInterstitialString for it, ignoring the context.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.adcolony.sdk.AdColonyInterstitial;

import java.util.List;

public final class GetInterstitialStringHandler implements AdapterBase.Function {
    @Override
    public Object invoke(List<Object> args, CallContext ctx) {
        return AdColonyBridge.getInterstitialString((AdColonyInterstitial) args.get(0));
    }
}
