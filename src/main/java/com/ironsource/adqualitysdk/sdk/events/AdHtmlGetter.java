/*
 * Returns getAdHtml() of the CampaignEx at list index 0, or throws, depending on the parity of the
 * shared CampaignAdUtils counters, which every call rewrites.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class AdHtmlGetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        // Index 0 must hold a CampaignEx; a failed get or cast throws before either counter
        // changes.
        CampaignEx campaign = (CampaignEx) list.get(0);
        // Shared counter arithmetic; some parities end in an exception.
        int step = AdFieldUtils.CampaignAdUtils.stateA + 49;
        int updated = AdFieldUtils.CampaignAdUtils.stateB = step % 128;
        int parity = step % 2;
        int next = updated + 97;
        AdFieldUtils.CampaignAdUtils.stateA = next % 128;
        // For counters 0 to 127, next has the parity of the old stateA, since 49 + 97 = 146 is
        // even; stateA 0 gives stateB 49 and next 146, so the HTML is returned.
        if ((next % 2 == 0 ? 1 : 0) == 1) {
            String adHtml = campaign.getAdHtml();
            int last = AdFieldUtils.CampaignAdUtils.stateB + 51;
            AdFieldUtils.CampaignAdUtils.stateA = last % 128;
            int lastParity = last % 2;
            return adHtml;
        }
        // Odd stateA, e.g. 1 giving next 147, still calls the getter, and then throw null raises a
        // NullPointerException.
        campaign.getAdHtml();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
