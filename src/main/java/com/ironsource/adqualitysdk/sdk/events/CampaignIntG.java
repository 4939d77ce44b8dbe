/*
 * Returns the int from CampaignFieldUtils.readFieldK for the com.mintegral CampaignEx at list
 * index 0, boxed as an Integer, or throws, as chosen by the parity of the shared
 * CampaignFieldUtils counters.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignIntG implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        CampaignEx campaign = (CampaignEx) list.get(0);
        // Shared counter arithmetic; some parities end in an exception.
        int step = AdFieldUtils.CampaignFieldUtils.stateB + 49;
        AdFieldUtils.CampaignFieldUtils.stateA = step % 128;
        // The read-and-return branch needs an even step, which means an odd stateB; stateB 1 gives
        // step 50 and stateA 50.
        if ((step % 2 != 0 ? 93 : 9) != 93) {
            int result = AdFieldUtils.CampaignFieldUtils.readFieldK(campaign);
            int next = AdFieldUtils.CampaignFieldUtils.stateB + 5;
            AdFieldUtils.CampaignFieldUtils.stateA = next % 128;
            // On that branch next = stateB + 5 is even, so the division by zero is skipped; stateB
            // 1 leaves stateA at 6.
            if ((next % 2 != 0 ? 97 : 31) != 31) {
                try {
                    int fault = 14 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }
        // Even stateB, e.g. 0 with step 49, still reads the field, and then throw null raises a
        // NullPointerException.
        AdFieldUtils.CampaignFieldUtils.readFieldK(campaign);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
