/*
 * Returns CampaignAdUtils.readFieldK for the com.mbridge CampaignEx at list index 0 when the
 * shared counter stateB is odd; even stateB reads the field and then raises an
 * ArithmeticException.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignStringCO implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        CampaignEx campaign = (CampaignEx) list.get(0);
        // Shared counter arithmetic; some parities end in an exception.
        int step = AdFieldUtils.CampaignAdUtils.stateB + 99;
        AdFieldUtils.CampaignAdUtils.stateA = step % 128;
        // An odd step comes from even stateB and gives marker 0: stateB 0 makes step 99. stateB 1
        // makes step 100 and stateA 100.
        int marker = step % 2 != 0 ? 0 : 1;
        String result = AdFieldUtils.CampaignAdUtils.readFieldK(campaign);
        if (marker == 0) {
            try {
                int fault = 90 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // On the returning path stateA is rewritten; stateB 1 ends with stateA (1 + 67) % 128 =
        // 68.
        int next = AdFieldUtils.CampaignAdUtils.stateB + 67;
        AdFieldUtils.CampaignAdUtils.stateA = next % 128;
        int nextParity = next % 2;
        return result;
    }
}
