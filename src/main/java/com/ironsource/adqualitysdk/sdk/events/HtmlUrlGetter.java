/*
 * Returns getHtmlUrl() of the CampaignEx at list index 0 when the shared counter stateB starts odd
 * and throws after the getter otherwise, rewriting both counters.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class HtmlUrlGetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        CampaignEx campaign = (CampaignEx) list.get(0);
        // Shared counter arithmetic; some parities end in an exception.
        int step = AdFieldUtils.CampaignAdUtils.stateB + 97;
        int updated = AdFieldUtils.CampaignAdUtils.stateA = step % 128;
        int parity = step % 2;
        int next = updated + 37;
        AdFieldUtils.CampaignAdUtils.stateB = next % 128;
        int nextParity = next % 2;
        String htmlUrl = campaign.getHtmlUrl();
        // current is the stateA set above, (stateB + 97) % 128, which is even for an odd starting
        // stateB in 0 to 127, making last odd.
        int current = AdFieldUtils.CampaignAdUtils.stateA;
        int last = current + 119;
        AdFieldUtils.CampaignAdUtils.stateB = last % 128;
        // stateB 1: stateA 98, stateB 7, last 217, stateB 89, then 193 gives stateB 65 and a
        // return. stateB 0: stateA 97 and last 216, so throw null raises a NullPointerException.
        if ((last % 2 == 0 ? 1 : 0) == 0) {
            current += 95;
            AdFieldUtils.CampaignAdUtils.stateB = current % 128;
            int currentParity = current % 2;
            return htmlUrl;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
