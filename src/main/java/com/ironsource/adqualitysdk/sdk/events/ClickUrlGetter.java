/*
 * Returns getClickURL() of the CampaignEx at list index 0, updating both shared CampaignAdUtils
 * counters before and after the getter; it has no exception branch of its own.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class ClickUrlGetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        CampaignEx campaign = (CampaignEx) list.get(0);
        // Shared counter arithmetic; some parities end in an exception.
        int step = AdFieldUtils.CampaignAdUtils.stateB + 67;
        // Worked from stateB 0: stateA 67, then next 128, so stateB 0; after the getter, later
        // 120, stateB 120, last 215 and stateA 87.
        int updated = AdFieldUtils.CampaignAdUtils.stateA = step % 128;
        int parity = step % 2;
        int next = updated + 61;
        AdFieldUtils.CampaignAdUtils.stateB = next % 128;
        int nextParity = next % 2;
        String clickURL = campaign.getClickURL();
        int later = AdFieldUtils.CampaignAdUtils.stateA + 53;
        int refreshed = AdFieldUtils.CampaignAdUtils.stateB = later % 128;
        int laterParity = later % 2;
        int last = refreshed + 95;
        AdFieldUtils.CampaignAdUtils.stateA = last % 128;
        int lastParity = last % 2;
        return clickURL;
    }
}
