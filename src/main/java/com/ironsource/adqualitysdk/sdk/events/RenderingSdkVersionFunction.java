/*
 * Returns the rendering SDK version of the ImpressionData passed first. callSeed is rewritten
 * before and after the call, and the value is returned only if the post-call callCounter + 33 is
 * odd.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class RenderingSdkVersionFunction implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        ImpressionData p = ((ImpressionData) args.get(0));
        FairBidBridge.callSeed = (FairBidBridge.callCounter + 123) % 128;
        String temp = FairBidBridge.getRenderingSdkVersion(p);
        int counter = FairBidBridge.callCounter + 33;
        FairBidBridge.callSeed = counter % 128;
        if (counter % 2 != 0) {
            return temp;
        }
        throw null;
    }
}
