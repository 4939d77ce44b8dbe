/*
 * Returns CampaignFieldUtils.readFieldH for the com.mintegral CampaignEx at list index 0 when the
 * shared counter stateB is odd and throws otherwise, updating both counters.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignStringC implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        CampaignEx campaign = (CampaignEx) list.get(0);
        // Shared counter arithmetic; some parities end in an exception.
        int step = AdFieldUtils.CampaignFieldUtils.stateB + 113;
        AdFieldUtils.CampaignFieldUtils.stateA = step % 128;
        // An even step requires an odd stateB; stateB 1 gives step 114 and stateA 114, then next
        // 237 and stateB 109 before the String is returned.
        if ((step % 2 == 0 ? 1 : 0) != 0) {
            String result = AdFieldUtils.CampaignFieldUtils.readFieldH(campaign);
            int next = AdFieldUtils.CampaignFieldUtils.stateA + 123;
            AdFieldUtils.CampaignFieldUtils.stateB = next % 128;
            int nextParity = next % 2;
            return result;
        }
        // Even stateB, e.g. 0 giving step 113, still performs the read, and then throw null raises
        // a NullPointerException.
        AdFieldUtils.CampaignFieldUtils.readFieldH(campaign);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
