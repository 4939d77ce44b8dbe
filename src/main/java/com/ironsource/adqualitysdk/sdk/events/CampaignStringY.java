/*
 * Returns CampaignAdUtils.readFieldJ for the com.mbridge CampaignEx at list index 0 when the
 * shared counter stateB is odd and throws otherwise.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignStringY implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        CampaignEx campaign = (CampaignEx) list.get(0);
        // Shared counter arithmetic; some parities end in an exception.
        int step = AdFieldUtils.CampaignAdUtils.stateB + 95;
        AdFieldUtils.CampaignAdUtils.stateA = step % 128;
        // An even step means an odd stateB: stateB 1 gives step 96 and stateA 96. stateB 0 gives
        // step 95, so the field is read and throw null raises a NullPointerException.
        if ((step % 2 != 0 ? 1 : 0) == 0) {
            return AdFieldUtils.CampaignAdUtils.readFieldJ(campaign);
        }
        AdFieldUtils.CampaignAdUtils.readFieldJ(campaign);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
