package com.ironsource.adqualitysdk.sdk.events;

import com.tapjoy.TJSplitWebView;

import java.util.List;

/**
 * Returns getLastUrl() of the TJSplitWebView in args[0] when callIndex is even, because callIndex
 * + 103 is then odd. With callIndex 0, callCounter becomes 103 and callIndex ends at 38. An odd
 * callIndex still calls getLastUrl and then throws NullPointerException.
 */
public final class LastUrlFunction implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> args, CallContext adSdkCallContext) {
        TJSplitWebView view = (TJSplitWebView) args.get(0);
        int index = TapjoyClassLookup.callIndex;
        TapjoyClassLookup.callCounter = (index + 53) % 128;
        int step = index + 103;
        TapjoyClassLookup.callCounter = step % 128;
        if (step % 2 != 0) {
            String lastUrl = view.getLastUrl();
            int counter = TapjoyClassLookup.callCounter;
            TapjoyClassLookup.callIndex = (counter + 125) % 128;
            TapjoyClassLookup.callIndex = (counter + 63) % 128;
            return lastUrl;
        }
        view.getLastUrl();
        throw null;
    }
}
