/*
 * Returns CampaignAdUtils.readFieldN for the com.mbridge CampaignEx at list index 0 when the
 * shared counter stateB is odd and throws otherwise, setting stateA twice on success.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignStringCP implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        CampaignEx campaign = (CampaignEx) list.get(0);
        // Shared counter arithmetic; some parities end in an exception.
        int step = AdFieldUtils.CampaignAdUtils.stateB + 91;
        AdFieldUtils.CampaignAdUtils.stateA = step % 128;
        // The read-and-return branch takes an even step, which means an odd stateB; stateB 1 gives
        // step 92 and stateA 92, then next 110 and stateA 110.
        if ((step % 2 != 0 ? 65 : 31) != 65) {
            String result = AdFieldUtils.CampaignAdUtils.readFieldN(campaign);
            int next = AdFieldUtils.CampaignAdUtils.stateB + 109;
            AdFieldUtils.CampaignAdUtils.stateA = next % 128;
            int nextParity = next % 2;
            return result;
        }
        // Even stateB, e.g. 0 with step 91, still reads the field, and then throw null raises a
        // NullPointerException.
        AdFieldUtils.CampaignAdUtils.readFieldN(campaign);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
