/*
 * Returns getPkgSource() of the CampaignEx at list index 0 when the shared counter stateB starts
 * odd and throws after the getter otherwise, rewriting both counters.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class PkgSourceGetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        CampaignEx campaign = (CampaignEx) list.get(0);
        // Shared counter arithmetic; some parities end in an exception.
        int base = AdFieldUtils.CampaignAdUtils.stateB;
        int step = base + 121;
        AdFieldUtils.CampaignAdUtils.stateA = step % 128;
        int parity = step % 2;
        int second = base + 49;
        AdFieldUtils.CampaignAdUtils.stateA = second % 128;
        int secondParity = second % 2;
        String pkgSource = campaign.getPkgSource();
        int next = AdFieldUtils.CampaignAdUtils.stateA + 61;
        int reduced = next % 128;
        AdFieldUtils.CampaignAdUtils.stateB = reduced;
        // For counters 0 to 127, next has the parity of the starting stateB, since 49 + 61 = 110
        // is even; stateB 0 gives stateA 49 and next 110, and throw null raises a
        // NullPointerException.
        if ((next % 2 == 0 ? 17 : 18) != 17) {
            reduced += 73;
            AdFieldUtils.CampaignAdUtils.stateA = reduced % 128;
            // An odd next keeps reduced odd, so reduced + 73 is even and no division happens;
            // stateB 1 gives stateA 50, next 111, stateB 111, reduced 184 and stateA 56.
            if ((reduced % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int fault = 77 / 0;
                } catch (Throwable e) {
                    throw e;
                }
            }
            return pkgSource;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
