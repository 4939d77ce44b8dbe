/*
 * Returns getPlacementId() of the CampaignEx at list index 0 when the shared counter stateA is
 * even; otherwise it raises an ArithmeticException after the getter. Both counters are rewritten.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class PlacementIdFromCampaign implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        CampaignEx campaign = (CampaignEx) list.get(0);
        // Shared counter arithmetic; some parities end in an exception.
        int step = AdFieldUtils.CampaignAdUtils.stateA + 71;
        int updated = AdFieldUtils.CampaignAdUtils.stateB = step % 128;
        int parity = step % 2;
        int next = updated + 109;
        AdFieldUtils.CampaignAdUtils.stateA = next % 128;
        // For counters 0 to 127, next has the parity of the old stateA, since 71 + 109 = 180 is
        // even; stateA 1 gives next 181 and marker 37.
        int marker = next % 2 != 0 ? 37 : 9;
        String placementId = campaign.getPlacementId();
        if (marker == 37) {
            try {
                int fault = 76 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Both stateB writes start from the new stateA, so the first is replaced at once; an even
        // stateA makes last odd and skips the second division.
        int current = AdFieldUtils.CampaignAdUtils.stateA;
        int later = current + 31;
        AdFieldUtils.CampaignAdUtils.stateB = later % 128;
        int laterParity = later % 2;
        int last = current + 17;
        AdFieldUtils.CampaignAdUtils.stateB = last % 128;
        // stateA 0: stateB 71, next 180, stateA 52, later 83, last 69 and stateB 69, and the id is
        // returned.
        if ((last % 2 == 0 ? 0 : 1) == 0) {
            try {
                int fault = 11 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return placementId;
    }
}
