/*
 * Returns the app id of the FairBid.AdsConfig passed first, through FairBidBridge.getAppId. If
 * callCounter + 23 is even, it reads the id anyway and then throws NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.fyber.FairBid;

import java.util.List;

public final class AppIdFunction implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        FairBid.AdsConfig p = ((FairBid.AdsConfig) args.get(0));
        int counter = FairBidBridge.callCounter + 23;
        FairBidBridge.callSeed = counter % 128;
        if (counter % 2 != 0) {
            return FairBidBridge.getAppId(p);
        }
        FairBidBridge.getAppId(p);
        throw null;
    }
}
