/*
 * Returns CampaignFieldUtils.readFieldN for the com.mintegral CampaignEx at list index 0; it has
 * no exception branch of its own and rewrites only stateA.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignStringI implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        CampaignEx campaign = (CampaignEx) list.get(0);
        // Shared counter arithmetic; some parities end in an exception.
        int step = AdFieldUtils.CampaignFieldUtils.stateB + 9;
        // This first value of stateA is replaced after the read, and both writes derive from
        // stateB; stateB 1 gives stateA 10 and then (1 + 59) % 128 = 60, leaving stateB unchanged.
        AdFieldUtils.CampaignFieldUtils.stateA = step % 128;
        int parity = step % 2;
        String result = AdFieldUtils.CampaignFieldUtils.readFieldN(campaign);
        int next = AdFieldUtils.CampaignFieldUtils.stateB + 59;
        AdFieldUtils.CampaignFieldUtils.stateA = next % 128;
        int nextParity = next % 2;
        return result;
    }
}
