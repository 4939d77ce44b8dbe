/*
 * Returns CampaignAdUtils.readFieldP for the com.mbridge CampaignEx at list index 0 when the
 * shared counter stateA is even and throws otherwise.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignStringCN implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        CampaignEx campaign = (CampaignEx) list.get(0);
        // Shared counter arithmetic; some parities end in an exception.
        int step = AdFieldUtils.CampaignAdUtils.stateA + 55;
        AdFieldUtils.CampaignAdUtils.stateB = step % 128;
        // An odd step selects the return: stateA 0 gives step 55 and stateB 55. stateA 1 gives
        // step 56, so the field is read and throw null raises a NullPointerException.
        if ((step % 2 == 0 ? 41 : 56) == 56) {
            return AdFieldUtils.CampaignAdUtils.readFieldP(campaign);
        }
        AdFieldUtils.CampaignAdUtils.readFieldP(campaign);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
