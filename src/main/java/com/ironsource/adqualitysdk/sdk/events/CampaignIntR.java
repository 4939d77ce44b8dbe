/*
 * Returns CampaignAdUtils.readFieldO for the com.mbridge CampaignEx at list index 0, boxed as an
 * Integer, unless the parity of the shared counter stateB routes it into an exception.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignIntR implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        CampaignEx campaign = (CampaignEx) list.get(0);
        // Shared counter arithmetic; some parities end in an exception.
        int step = AdFieldUtils.CampaignAdUtils.stateB + 111;
        AdFieldUtils.CampaignAdUtils.stateA = step % 128;
        // Odd step comes from even stateB, e.g. 0 giving step 111; it sets marker 88 and divides
        // by zero after the read. stateB 1 gives step 112 and stateA 112, and the value is
        // returned.
        int marker = step % 2 != 0 ? 88 : 53;
        int result = AdFieldUtils.CampaignAdUtils.readFieldO(campaign);
        if (marker != 53) {
            try {
                int fault = 57 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }
}
