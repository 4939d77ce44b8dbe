package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.interstitial.InterstitialAdBase;

import java.util.List;

public final class InterstitialAdValueProvider implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        InterstitialAdBase base = (InterstitialAdBase) args.get(0);
        // Counter updates and failing branches come from control-flow obfuscation.
        int next = SmaatoHelpers.flowState + 17;
        SmaatoHelpers.flowCounter = next % 128;
        // With flowState at 1, next is 18, which is even, so the value is returned; an odd sum
        // still calls the getter, then throws null.
        if (next % 2 == 0) {
            return SmaatoHelpers.getInterstitialValue(base);
        }
        SmaatoHelpers.getInterstitialValue(base);
        throw null;
    }
}
