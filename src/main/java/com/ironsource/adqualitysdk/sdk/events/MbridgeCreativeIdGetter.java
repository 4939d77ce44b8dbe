/*
 * Returns the creative id of the CampaignEx passed first in the list, stepping the shared
 * CampaignAdUtils counters; stateB's parity decides whether it returns.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class MbridgeCreativeIdGetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        CampaignEx campaign = (CampaignEx) list.get(0);
        // Shared counter arithmetic; some parities end in an exception.
        int base = AdFieldUtils.CampaignAdUtils.stateB;
        int step = base + 33;
        AdFieldUtils.CampaignAdUtils.stateA = step % 128;
        int parity = step % 2;
        int second = base + 3;
        AdFieldUtils.CampaignAdUtils.stateA = second % 128;
        // Only an odd stateB gets here: stateB 5 gives second 8, next 102, stateA 102 and stateB
        // 75, so the boxed id returns and stateB stays odd.
        if ((second % 2 == 0 ? 1 : 0) == 1) {
            long creativeId = campaign.getCreativeId();
            int next = AdFieldUtils.CampaignAdUtils.stateB + 97;
            int reduced = next % 128;
            AdFieldUtils.CampaignAdUtils.stateA = reduced;
            if ((next % 2 != 0 ? 5 : 36) == 36) {
                reduced += 101;
                AdFieldUtils.CampaignAdUtils.stateB = reduced % 128;
                int reducedParity = reduced % 2;
                return creativeId;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        campaign.getCreativeId();
        // An even stateB ends here, since throwing null raises a NullPointerException.
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
