/*
 * Returns the campaign id of the ImpressionData passed first, through FairBidBridge.getCampaignId.
 * callCounter is written from callSeed both before and after the call, so only the final write
 * survives.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class CampaignIdFunction implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        ImpressionData p = ((ImpressionData) args.get(0));
        FairBidBridge.callCounter = (FairBidBridge.callSeed + 39) % 128;
        String temp = FairBidBridge.getCampaignId(p);
        FairBidBridge.callCounter = (FairBidBridge.callSeed + 69) % 128;
        return temp;
    }
}
