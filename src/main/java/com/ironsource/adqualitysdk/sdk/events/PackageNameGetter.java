/*
 * Returns getPackageName() of the CampaignEx at list index 0 when the shared counter stateB is
 * odd; otherwise it raises an ArithmeticException after the getter.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.foundation.entity.CampaignEx;
import com.mbridge.msdk.out.Campaign;

import java.util.List;

public final class PackageNameGetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        // The element must be a CampaignEx for the cast, although it is then used through the
        // Campaign type.
        Campaign campaign = (CampaignEx) list.get(0);
        // Shared counter arithmetic; some parities end in an exception.
        int step = AdFieldUtils.CampaignAdUtils.stateB + 31;
        int updated = AdFieldUtils.CampaignAdUtils.stateA = step % 128;
        int parity = step % 2;
        int next = updated + 99;
        AdFieldUtils.CampaignAdUtils.stateB = next % 128;
        // For counters 0 to 127, next has the parity of the old stateB, since 31 + 99 = 130 is
        // even; stateB 0 gives next 130, marker 0 and the division.
        int marker = next % 2 == 0 ? 0 : 1;
        String packageName = campaign.getPackageName();
        if (marker != 1) {
            try {
                int fault = 39 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // For odd stateB, stateA = (stateB + 31) % 128 is even, so last is odd and the second
        // division is skipped; stateB 1 gives stateA 32, next 131, stateB 3, last 45 and stateB
        // 45.
        int last = AdFieldUtils.CampaignAdUtils.stateA + 13;
        AdFieldUtils.CampaignAdUtils.stateB = last % 128;
        if ((last % 2 == 0 ? 55 : 51) == 55) {
            try {
                int fault = 41 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return packageName;
    }
}
