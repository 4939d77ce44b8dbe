package com.ironsource.adqualitysdk.sdk.events;

import com.tapjoy.TJPlacementData;

import java.util.List;

/**
 * Returns getUrl() of the TJPlacementData in args[0] when callCounter is odd. Then callCounter +
 * 65 is even, and getUrl keeps callCounter odd (1 gives 89), so next, 110 here, is even as well.
 * An even callCounter still fetches the URL, then throws NullPointerException.
 */
public final class UrlFunction implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> args, CallContext adSdkCallContext) {
        TJPlacementData tJPlacementData = (TJPlacementData) args.get(0);
        int step = TapjoyClassLookup.callCounter + 65;
        TapjoyClassLookup.callIndex = step % 128;
        if (step % 2 == 0) {
            String url = TapjoyClassLookup.getUrl(tJPlacementData);
            int next = TapjoyClassLookup.callCounter + 21;
            TapjoyClassLookup.callIndex = next % 128;
            if (next % 2 == 0) {
                return url;
            }
            throw null;
        }
        TapjoyClassLookup.getUrl(tJPlacementData);
        throw null;
    }
}
