/*
 * Returns getPlacementId() of the MBridgeIds at list index 0 when the shared counter stateA starts
 * even and throws after the getter otherwise, rewriting both counters.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.out.MBridgeIds;

import java.util.List;

public final class PlacementIdGetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        int zero = 0;
        MBridgeIds ids = (MBridgeIds) list.get(0);
        // Shared counter arithmetic; some parities end in an exception.
        int base = AdFieldUtils.CampaignAdUtils.stateA;
        int step = base + 21;
        AdFieldUtils.CampaignAdUtils.stateB = step % 128;
        int parity = step % 2;
        int second = base + 35;
        AdFieldUtils.CampaignAdUtils.stateB = second % 128;
        int secondParity = second % 2;
        String placementId = ids.getPlacementId();
        int next = AdFieldUtils.CampaignAdUtils.stateB + 81;
        int updated = AdFieldUtils.CampaignAdUtils.stateA = next % 128;
        int nextParity = next % 2;
        int last = updated + 99;
        AdFieldUtils.CampaignAdUtils.stateB = last % 128;
        // stateA 0: stateB 35, next 116, stateA 116, last 215 and stateB 87, which is odd, so the
        // id is returned. stateA 1 gives stateB 36, stateA 117 and last 216, and throw null raises
        // a NullPointerException.
        if ((last % 2 != 0 ? 1 : zero) == 1) {
            return placementId;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
