/*
 * Returns CampaignAdUtils.readFieldM for the com.mbridge CampaignEx at list index 0 when the
 * shared counter stateB is odd; otherwise the read happens and a NullPointerException follows.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignStringCK implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        int zero = 0;
        CampaignEx campaign = (CampaignEx) list.get(0);
        // Shared counter arithmetic; some parities end in an exception.
        int step = AdFieldUtils.CampaignAdUtils.stateB + 55;
        AdFieldUtils.CampaignAdUtils.stateA = step % 128;
        // Entering needs an even step, so an odd stateB; stateB 1 gives step 56 and stateA 56.
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            String result = AdFieldUtils.CampaignAdUtils.readFieldM(campaign);
            int next = AdFieldUtils.CampaignAdUtils.stateB + 17;
            AdFieldUtils.CampaignAdUtils.stateA = next % 128;
            // With stateB odd, next = stateB + 17 is even, so odd stateB returns here; stateB 1
            // leaves stateA at 18.
            if ((next % 2 == 0 ? 1 : zero) == 1) {
                return result;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Even stateB, e.g. 0 with step 55, reads the field here and then throws.
        AdFieldUtils.CampaignAdUtils.readFieldM(campaign);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
