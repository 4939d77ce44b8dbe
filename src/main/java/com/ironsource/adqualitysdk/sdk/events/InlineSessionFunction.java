/*
 * Casts the first argument to an InlineAdView and returns the AdSession that AdInfoHelper reports
 * for it; every path returns and none throws.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.verizon.ads.AdSession;
import com.verizon.ads.inlineplacement.InlineAdView;

import java.util.List;

/**
 * Returns AdInfoHelper.getInlineSession for the InlineAdView given as first argument.
 */
public final class InlineSessionFunction implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        InlineAdView inlineAdView = (InlineAdView) args.get(0);
        // With counterB at 20, i is 137 and counterA becomes 9; the parities in i2 and i4 are
        // never read.
        int i = AdInfoHelper.counterB + 117;
        AdInfoHelper.counterA = i % 128;
        int i2 = i % 2;
        AdSession inlineSession = AdInfoHelper.getInlineSession(inlineAdView);
        int i3 = AdInfoHelper.counterB + 89;
        AdInfoHelper.counterA = i3 % 128;
        int i4 = i3 % 2;
        return inlineSession;
    }
}
