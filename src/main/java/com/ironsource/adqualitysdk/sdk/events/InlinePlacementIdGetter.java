/*
 * Function that returns the placement id of the InlineAdView given as the first argument by
 * delegating to YasClassRegistry.getInlinePlacementId.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.yahoo.ads.inlineplacement.InlineAdView;

import java.util.List;

public final class InlinePlacementIdGetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        InlineAdView inlineAdView = (InlineAdView) list.get(0);
        int state = YasClassRegistry.step + 5;
        YasClassRegistry.cursor = state % 128;
        int parity = state % 2;
        String inlinePlacementId = YasClassRegistry.getInlinePlacementId(inlineAdView);
        // Only cursor is written on this path, so step keeps its value and cursor ends at (step +
        // 107) % 128, for example 108 when step is 1.
        int nextState = YasClassRegistry.step + 107;
        YasClassRegistry.cursor = nextState % 128;
        int nextParity = nextState % 2;
        return inlinePlacementId;
    }
}
