/*
 * Reads CampaignFieldUtils.readFieldO for the com.mintegral CampaignEx at list index 0 and returns
 * it when the shared counter stateA is even; otherwise it throws after the read.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignStringL implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        CampaignEx campaign = (CampaignEx) list.get(0);
        // Shared counter arithmetic; some parities end in an exception.
        int step = AdFieldUtils.CampaignFieldUtils.stateA + 79;
        AdFieldUtils.CampaignFieldUtils.stateB = step % 128;
        int parity = step % 2;
        String result = AdFieldUtils.CampaignFieldUtils.readFieldO(campaign);
        // For counters 0 to 127, next has the parity of the old stateA, as 79 + 35 = 114 is even.
        int next = AdFieldUtils.CampaignFieldUtils.stateB + 35;
        AdFieldUtils.CampaignFieldUtils.stateA = next % 128;
        // stateA 0 gives stateB 79, next 114, stateA 114 and a return. stateA 1 gives stateB 80
        // and next 115, and throw null raises a NullPointerException.
        if ((next % 2 != 0 ? 23 : 99) != 23) {
            return result;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
