/*
 * Returns the store field of the FairBid.AdsConfig passed first, through FairBidBridge.getStore,
 * setting callSeed before the call and callCounter after it.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.fyber.FairBid;

import java.util.List;

public final class StoreFunction implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        FairBid.AdsConfig p = ((FairBid.AdsConfig) args.get(0));
        FairBidBridge.callSeed = (FairBidBridge.callCounter + 97) % 128;
        String temp = FairBidBridge.getStore(p);
        FairBidBridge.callCounter = (FairBidBridge.callSeed + 55) % 128;
        return temp;
    }
}
