/*
 * Function that returns the AdContent of the InterstitialVASTAdapter passed first, through
 * YasClassRegistry.getVastAdContent.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.yahoo.ads.AdContent;
import com.yahoo.ads.interstitialvastadapter.InterstitialVASTAdapter;

import java.util.List;

public final class VastAdContentGetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        InterstitialVASTAdapter adapter = (InterstitialVASTAdapter) list.get(0);
        int state = YasClassRegistry.step + 17;
        YasClassRegistry.cursor = state % 128;
        int parity = state % 2;
        AdContent vastAdContent = YasClassRegistry.getVastAdContent(adapter);
        // With step 1, cursor becomes 18, the helper sets cursor to 16 and step to 13, and this
        // update gives cursor (13 + 17) % 128 = 30.
        int nextState = YasClassRegistry.step + 17;
        YasClassRegistry.cursor = nextState % 128;
        int nextParity = nextState % 2;
        return vastAdContent;
    }
}
