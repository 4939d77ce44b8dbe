/*
 * Function that returns the AdSession of the InlineAdView passed first, through
 * YasClassRegistry.getInlineAdSession.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.yahoo.ads.inlineplacement.InlineAdView;

import java.util.List;

public final class InlineSessionGetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        InlineAdView inlineAdView = (InlineAdView) list.get(0);
        int state = YasClassRegistry.cursor + 89;
        YasClassRegistry.step = state % 128;
        // An odd sum returns the session; step then has the same parity because 128 is even, so
        // the helper's step + 51 is even and its own check passes, e.g. cursor 0 gives step 89 and
        // cursor 12.
        if ((state % 2 == 0 ? 65 : 1) != 65) {
            return YasClassRegistry.getInlineAdSession(inlineAdView);
        }
        YasClassRegistry.getInlineAdSession(inlineAdView);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
