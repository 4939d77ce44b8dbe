/*
 * Returns the list of WebTrafficURL entries held by the WebTrafficObject given as the first list
 * element. It reads the list through HyprMXBridge.getWebTrafficUrls and steps the shared counters
 * twice.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.hyprmx.android.sdk.api.data.WebTrafficObject;

import java.util.List;

public final class WebTrafficUrlsFunction implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        WebTrafficObject webTrafficObject = (WebTrafficObject) list.get(0);
        // From the initial secondaryCounter of 1, i is 10 and even. The choice yields 7 rather
        // than 'N', so the list is fetched on the second path.
        int i = HyprMXBridge.secondaryCounter + 9;
        HyprMXBridge.primaryCounter = i % 128;
        if ((i % 2 != 0 ? 'N' : 7) == 'N') {
            HyprMXBridge.getWebTrafficUrls(webTrafficObject);
            throw null;
        }
        Object webTrafficUrls = HyprMXBridge.getWebTrafficUrls(webTrafficObject);
        // The return depends on primaryCounter as left by getWebTrafficUrls, so other counter
        // users running in between change which branch follows.
        int i2 = HyprMXBridge.primaryCounter + 21;
        HyprMXBridge.secondaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return webTrafficUrls;
    }
}
