/*
 * Returns the rendering SDK name of the ImpressionData passed first. Parity comes from callSeed +
 * 101, taken before getRenderingSdk runs. An odd sum fails after the read; an even sum resets
 * callCounter from callSeed and returns the name.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

public final class RenderingSdkFunction implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        ImpressionData p = ((ImpressionData) args.get(0));
        int counter = FairBidBridge.callSeed + 101;
        FairBidBridge.callCounter = counter % 128;
        String temp = FairBidBridge.getRenderingSdk(p);
        if (counter % 2 != 0) {
            // Always throws ArithmeticException
            int trap = 61 / 0;
        }
        FairBidBridge.callCounter = (FairBidBridge.callSeed + 53) % 128;
        return temp;
    }
}
