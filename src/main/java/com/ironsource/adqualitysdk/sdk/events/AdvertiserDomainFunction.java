/*
 * Reads the advertiser domain of the ImpressionData passed first, through FairBidBridge. The read
 * happens before any parity check, so an even callCounter + 39 fails only after it. The value is
 * then returned only if callSeed + 63 is even; otherwise a NullPointerException is thrown.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class AdvertiserDomainFunction implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        ImpressionData p = ((ImpressionData) args.get(0));
        int counter = FairBidBridge.callCounter + 39;
        FairBidBridge.callSeed = counter % 128;
        String temp = FairBidBridge.getAdvertiserDomain(p);
        if (counter % 2 == 0) {
            // Always throws ArithmeticException
            int trap = 51 / 0;
        }
        counter = FairBidBridge.callSeed + 63;
        FairBidBridge.callCounter = counter % 128;
        if (counter % 2 == 0) {
            return temp;
        }
        throw null;
    }
}
