package com.ironsource.adqualitysdk.sdk.events;

import com.verizon.ads.support.VASPlacement;

import java.util.List;

/**
 * Returns AdInfoHelper.getVasPlacementData for the VASPlacement given as first argument.
 * The counter arithmetic is padding; some counter states make the call throw.
 */
public final class VasPlacementDataFunction implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        VASPlacement placement = (VASPlacement) args.get(0);
        int i = AdInfoHelper.counterB + 89;
        AdInfoHelper.counterA = i % 128;
        // Returns when counterB is even, e.g. 2 gives 91; an odd counterB calls the getter, then
        // throws.
        if (i % 2 != 0) {
            return AdInfoHelper.getVasPlacementData(placement);
        }
        AdInfoHelper.getVasPlacementData(placement);
        throw null;
    }
}
