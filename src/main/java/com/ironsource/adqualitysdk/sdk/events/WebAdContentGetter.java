/*
 * Function that returns the AdContent of the InterstitialWebAdapter passed first, through
 * YasClassRegistry.getWebAdContent.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.yahoo.ads.AdContent;
import com.yahoo.ads.interstitialwebadapter.InterstitialWebAdapter;

import java.util.List;

public final class WebAdContentGetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        InterstitialWebAdapter interstitialWebAdapter = (InterstitialWebAdapter) list.get(0);
        int state = YasClassRegistry.cursor + 43;
        YasClassRegistry.step = state % 128;
        int parity = state % 2;
        AdContent webAdContent = YasClassRegistry.getWebAdContent(interstitialWebAdapter);
        int nextState = YasClassRegistry.cursor + 103;
        YasClassRegistry.step = nextState % 128;
        // The content is returned on an odd sum; from cursor 0, step becomes 43, the helper sets
        // cursor to 36 and then 56, and step ends at (56 + 103) % 128 = 31.
        if ((nextState % 2 == 0 ? 16 : 51) == 51) {
            return webAdContent;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
