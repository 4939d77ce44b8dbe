/*
 * Looks up the creative id of the CreativeInfo passed as first argument, updating
 * YasClassRegistry's step and cursor counters around the lookup.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.yahoo.ads.CreativeInfo;

import java.util.List;

public final class YahooCreativeIdGetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        CreativeInfo creativeInfo = (CreativeInfo) list.get(0);
        // For example, step 100 gives state 153 and cursor 25, then nextState 78 becomes the new
        // step.
        int state = YasClassRegistry.step + 53;
        YasClassRegistry.cursor = state % 128;
        int parity = state % 2;
        String creativeId = YasClassRegistry.getCreativeId(creativeInfo);
        int nextState = YasClassRegistry.cursor + 53;
        YasClassRegistry.step = nextState % 128;
        int nextParity = nextState % 2;
        return creativeId;
    }
}
