/*
 * Function that returns the CreativeInfo of the YASPlacement passed first by delegating to
 * YasClassRegistry.getPlacementCreativeInfo.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.yahoo.ads.CreativeInfo;
import com.yahoo.ads.support.YASPlacement;

import java.util.List;

public final class PlacementCreativeGetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        YASPlacement placement = (YASPlacement) list.get(0);
        int state = YasClassRegistry.step + 59;
        YasClassRegistry.cursor = state % 128;
        int parity = state % 2;
        CreativeInfo placementCreativeInfo = YasClassRegistry.getPlacementCreativeInfo(placement);
        // With step 1, cursor becomes 60, the helper sets step to 125 and cursor to 50, and this
        // update leaves cursor at (125 + 71) % 128 = 68.
        int nextState = YasClassRegistry.step + 71;
        YasClassRegistry.cursor = nextState % 128;
        int nextParity = nextState % 2;
        return placementCreativeInfo;
    }
}
