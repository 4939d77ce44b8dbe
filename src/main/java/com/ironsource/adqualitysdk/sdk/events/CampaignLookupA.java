/*
 * Returns whatever CampaignFieldUtils.readFieldL yields for the com.mintegral CampaignEx at list
 * index 0, or throws, as chosen by the parity of the shared counter stateA.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignLookupA implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        CampaignEx campaign = (CampaignEx) list.get(0);
        // Shared counter arithmetic; some parities end in an exception.
        int step = AdFieldUtils.CampaignFieldUtils.stateA + 101;
        AdFieldUtils.CampaignFieldUtils.stateB = step % 128;
        // Odd step means even stateA: stateA 0 gives step 101, stateB 101 and a return. stateA 1
        // gives step 102, so the field is read and throw null raises a NullPointerException.
        if ((step % 2 == 0 ? 80 : 26) != 80) {
            return AdFieldUtils.CampaignFieldUtils.readFieldL(campaign);
        }
        AdFieldUtils.CampaignFieldUtils.readFieldL(campaign);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
