/*
 * Function that ignores its arguments and returns the Yahoo site id through
 * YasClassRegistry.getSiteId.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

public final class SiteIdGetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        int state = YasClassRegistry.cursor + 103;
        YasClassRegistry.step = state % 128;
        int parity = state % 2;
        String siteId = YasClassRegistry.getSiteId();
        int nextState = YasClassRegistry.step + 81;
        YasClassRegistry.cursor = nextState % 128;
        // The id comes back when cursor starts even: cursor 0 gives step 103, getSiteId sets step
        // to 35, and cursor ends at 116, which is even.
        if ((nextState % 2 != 0 ? 0 : 1) != 1) {
            try {
                int unused = 11 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return siteId;
    }
}
