/*
 * Returns CampaignAdUtils.readFieldI for the com.mbridge CampaignEx at list index 0 when the
 * shared counter stateB is odd and throws otherwise; the field is read in both cases.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignStringW implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        CampaignEx campaign = (CampaignEx) list.get(0);
        // Shared counter arithmetic; some parities end in an exception.
        int step = AdFieldUtils.CampaignAdUtils.stateB + 75;
        AdFieldUtils.CampaignAdUtils.stateA = step % 128;
        // An even step, which means an odd stateB, enters the returning branch; stateB 1 gives
        // step 76 and stateA 76.
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            String result = AdFieldUtils.CampaignAdUtils.readFieldI(campaign);
            int next = AdFieldUtils.CampaignAdUtils.stateB + 125;
            AdFieldUtils.CampaignAdUtils.stateA = next % 128;
            // With stateB odd, next = stateB + 125 is even, so marker 34 skips the division;
            // stateB 1 leaves stateA at 126.
            if ((next % 2 != 0 ? 91 : 34) != 34) {
                try {
                    int fault = 68 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return result;
        }
        // Even stateB, e.g. 0 with step 75, reads the field, and then throw null raises a
        // NullPointerException.
        AdFieldUtils.CampaignAdUtils.readFieldI(campaign);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
