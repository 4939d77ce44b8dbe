/*
 * Reads getBannerHtml() from the CampaignEx at list index 0 and returns it, unless the shared
 * CampaignAdUtils counters select the exception path; both counters are rewritten along the way.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class BannerHtmlGetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        CampaignEx campaign = (CampaignEx) list.get(0);
        // Shared counter arithmetic; some parities end in an exception.
        int step = AdFieldUtils.CampaignAdUtils.stateA + 45;
        int updated = AdFieldUtils.CampaignAdUtils.stateB = step % 128;
        int parity = step % 2;
        int next = updated + 43;
        AdFieldUtils.CampaignAdUtils.stateA = next % 128;
        // next has the parity of the old stateA, as 45 + 43 = 88 is even; stateA 0 gives stateB
        // 45, next 88 and marker 0.
        int marker = next % 2 != 0 ? 1 : 0;
        String bannerHtml = campaign.getBannerHtml();
        // marker 1 comes from odd stateA, e.g. 1 giving next 89; it divides by zero after the
        // getter has run, so the caller gets an ArithmeticException.
        if (marker == 1) {
            try {
                int fault = 57 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // On the returning path stateA is set again; from stateA 0 it ends at (45 + 21) % 128 =
        // 66.
        int last = AdFieldUtils.CampaignAdUtils.stateB + 21;
        AdFieldUtils.CampaignAdUtils.stateA = last % 128;
        int lastParity = last % 2;
        return bannerHtml;
    }
}
