package com.ironsource.adqualitysdk.sdk.events;

import com.verizon.ads.inlineplacement.InlineAdView;

import java.util.List;

/**
 * Returns AdInfoHelper.getInlineViewId for the InlineAdView given as first argument.
 * The counter arithmetic is padding; some counter states make the call throw.
 */
public final class InlineViewIdFunction implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        InlineAdView inlineAdView = (InlineAdView) args.get(0);
        int i = AdInfoHelper.counterA + 57;
        AdInfoHelper.counterB = i % 128;
        // Returns only when counterA + 57 is even, meaning counterA is odd; e.g. counterA 1 gives
        // 58.
        if (i % 2 == 0) {
            String inlineViewId = AdInfoHelper.getInlineViewId(inlineAdView);
            int i2 = AdInfoHelper.counterA + 121;
            AdInfoHelper.counterB = i2 % 128;
            int i3 = i2 % 2;
            return inlineViewId;
        }
        // For an even counterA the getter still runs, then throw null raises a
        // NullPointerException.
        AdInfoHelper.getInlineViewId(inlineAdView);
        throw null;
    }
}
