/*
 * Returns the String from CampaignFieldUtils.readFieldJ for the com.mintegral CampaignEx at list
 * index 0; it has no exception branch of its own and moves both shared counters.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignStringB implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        CampaignEx campaign = (CampaignEx) list.get(0);
        // Shared counter arithmetic; some parities end in an exception.
        int step = AdFieldUtils.CampaignFieldUtils.stateA + 67;
        // stateB is written before the read, and stateA after it from the new stateB; for stateA 0
        // that is stateB 67, then stateA (67 + 5) % 128 = 72.
        AdFieldUtils.CampaignFieldUtils.stateB = step % 128;
        int parity = step % 2;
        String result = AdFieldUtils.CampaignFieldUtils.readFieldJ(campaign);
        int next = AdFieldUtils.CampaignFieldUtils.stateB + 5;
        AdFieldUtils.CampaignFieldUtils.stateA = next % 128;
        int nextParity = next % 2;
        return result;
    }
}
