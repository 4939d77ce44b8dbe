/*
 * Adapter function that returns the AdPlacementType FacebookHelper.getPlacementType reports for
 * the AdAdapter in its first parameter. Two parity checks decide the outcome: one on sequenceState
 * + 51 and one on sequenceState + 115.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.facebook.ads.internal.adapters.AdAdapter;
import com.facebook.ads.internal.protocol.AdPlacementType;

import java.util.List;

public final class FacebookPlacementTypeReader implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> params, CallContext dep) {
        AdAdapter adapter = (AdAdapter) params.get(0);
        int i = FacebookHelper.sequenceState + 51;
        FacebookHelper.sequenceCounter = i % 128;
        // Even sums map to 68 and enter the block that reads the type.
        if ((i % 2 != 0 ? 80 : 68) != 80) {
            AdPlacementType placementType = FacebookHelper.getPlacementType(adapter);
            int i1 = FacebookHelper.sequenceState + 115;
            FacebookHelper.sequenceCounter = i1 % 128;
            // A second step updates sequenceCounter from sequenceState again; odd results map to
            // 11, which is the case that returns the type.
            if ((i1 % 2 != 0 ? 62 : 11) == 11) {
                return placementType;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        FacebookHelper.getPlacementType(adapter);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
