/*
 * Function that reads the demand source of the CreativeInfo passed as the first argument through
 * YasClassRegistry.getDemandSource, moving the shared counters around the call.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.yahoo.ads.CreativeInfo;

import java.util.List;

public final class DemandSourceGetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        CreativeInfo creativeInfo = (CreativeInfo) list.get(0);
        int state = YasClassRegistry.cursor + 17;
        YasClassRegistry.step = state % 128;
        int parity = state % 2;
        String demandSource = YasClassRegistry.getDemandSource(creativeInfo);
        int nextState = YasClassRegistry.step + 13;
        YasClassRegistry.cursor = nextState % 128;
        // The value is returned when nextState is even; from cursor 0 and step 1 the chain gives
        // step 17, cursor 30, step 19 and finally cursor 32, which is even.
        if ((nextState % 2 != 0 ? 53 : 77) != 53) {
            return demandSource;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
