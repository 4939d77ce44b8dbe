/*
 * Returns CampaignAdUtils.readFieldU for the MBridgeIds at list index 0 when the shared counter
 * stateA is even and throws otherwise.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.out.MBridgeIds;

import java.util.List;

public final class IdsUnitB implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        MBridgeIds ids = (MBridgeIds) list.get(0);
        // Shared counter arithmetic; some parities end in an exception.
        int step = AdFieldUtils.CampaignAdUtils.stateA + 51;
        AdFieldUtils.CampaignAdUtils.stateB = step % 128;
        // An odd step comes from even stateA: stateA 0 gives step 51 and stateB 51. stateA 1 gives
        // step 52, so the field is read and throw null raises a NullPointerException.
        if ((step % 2 == 0 ? 44 : 87) != 44) {
            return AdFieldUtils.CampaignAdUtils.readFieldU(ids);
        }
        AdFieldUtils.CampaignAdUtils.readFieldU(ids);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
