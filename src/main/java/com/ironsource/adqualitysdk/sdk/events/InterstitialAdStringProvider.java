package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.List;

public final class InterstitialAdStringProvider implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        InterstitialAdBase base = (InterstitialAdBase) args.get(0);
        // Counter updates and failing branches come from control-flow obfuscation.
        int next = SmaatoHelpers.flowCounter + 125;
        SmaatoHelpers.flowState = next % 128;
        boolean even = next % 2 == 0;
        String interstitialAdToString = SmaatoHelpers.getInterstitialString(base);
        // With flowCounter at 0, next is 125, which is odd, so the string is returned; with
        // flowCounter at 1, the sum is 126, which is even, and the division by zero throws.
        if (even) {
            int crash = 12 / 0;
        }
        return interstitialAdToString;
    }
}
