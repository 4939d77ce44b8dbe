/*
 * Function that returns the metadata map of the AdContent passed first, through
 * YasClassRegistry.getMetadata.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.yahoo.ads.AdContent;

import java.util.List;

public final class MetadataGetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        AdContent adContent = (AdContent) list.get(0);
        int state = YasClassRegistry.step + 49;
        YasClassRegistry.cursor = state % 128;
        // An even sum returns the map; the helper's step + 65 differs from step + 49 by 16, so its
        // check agrees, e.g. step 1 gives cursor 50, then 24 and 66.
        if ((state % 2 != 0 ? 65 : 33) == 33) {
            return YasClassRegistry.getMetadata(adContent);
        }
        YasClassRegistry.getMetadata(adContent);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
