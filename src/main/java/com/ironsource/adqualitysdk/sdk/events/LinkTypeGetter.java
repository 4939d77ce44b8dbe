/*
 * Returns getLinkType() of the CampaignEx at list index 0, boxed as an Integer, when the shared
 * counter stateB is odd and throws otherwise; the getter is called in both cases.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class LinkTypeGetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        CampaignEx campaign = (CampaignEx) list.get(0);
        // Shared counter arithmetic; some parities end in an exception.
        int base = AdFieldUtils.CampaignAdUtils.stateB;
        int step = base + 47;
        AdFieldUtils.CampaignAdUtils.stateA = step % 128;
        int parity = step % 2;
        int second = base + 107;
        AdFieldUtils.CampaignAdUtils.stateA = second % 128;
        // second = stateB + 107 is even only for odd stateB; stateB 1 gives stateA 108.
        if ((second % 2 != 0 ? 11 : 44) == 44) {
            int linkType = campaign.getLinkType();
            int current = AdFieldUtils.CampaignAdUtils.stateA;
            int next = current + 61;
            AdFieldUtils.CampaignAdUtils.stateB = next % 128;
            // From an even stateA in 0 to 127, next = stateA + 61 is odd, so marker 38 returns;
            // stateB 1 gives next 169 and stateB 41, then 155 and stateB 27.
            if ((next % 2 == 0 ? 93 : 38) != 93) {
                current += 47;
                AdFieldUtils.CampaignAdUtils.stateB = current % 128;
                int currentParity = current % 2;
                return linkType;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Even stateB, e.g. 0 with second 107, calls the getter, and then throw null raises a
        // NullPointerException.
        campaign.getLinkType();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
