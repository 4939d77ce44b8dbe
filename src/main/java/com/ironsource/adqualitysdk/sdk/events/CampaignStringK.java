/*
 * Reads CampaignFieldUtils.readFieldM for the com.mintegral CampaignEx at list index 0 and returns
 * it when the shared counter stateA is even; otherwise it throws after the read.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignStringK implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        CampaignEx campaign = (CampaignEx) list.get(0);
        // Shared counter arithmetic; some parities end in an exception.
        int step = AdFieldUtils.CampaignFieldUtils.stateA + 113;
        // Both stateB writes start from the unchanged stateA; stateA 0 gives stateB 113, then 21.
        AdFieldUtils.CampaignFieldUtils.stateB = step % 128;
        int parity = step % 2;
        String result = AdFieldUtils.CampaignFieldUtils.readFieldM(campaign);
        int next = AdFieldUtils.CampaignFieldUtils.stateA + 21;
        AdFieldUtils.CampaignFieldUtils.stateB = next % 128;
        // next = stateA + 21 is odd for even stateA, so the String is returned. stateA 1 gives
        // next 22, and throw null raises a NullPointerException.
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
