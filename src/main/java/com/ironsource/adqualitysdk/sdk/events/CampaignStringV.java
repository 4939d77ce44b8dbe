/*
 * Returns CampaignAdUtils.readFieldL for the com.mbridge CampaignEx at list index 0 when the
 * shared counter stateA is even; odd stateA reads the field and then raises an
 * ArithmeticException.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignStringV implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        CampaignEx campaign = (CampaignEx) list.get(0);
        // Shared counter arithmetic; some parities end in an exception.
        int step = AdFieldUtils.CampaignAdUtils.stateA + 105;
        AdFieldUtils.CampaignAdUtils.stateB = step % 128;
        // An even step comes from odd stateA and gives marker 41: stateA 1 makes step 106. stateA
        // 0 makes step 105 and stateB 105.
        int marker = step % 2 == 0 ? 41 : 21;
        String result = AdFieldUtils.CampaignAdUtils.readFieldL(campaign);
        if (marker != 21) {
            try {
                int fault = 53 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // On the returning path stateB is rewritten from the unchanged stateA; stateA 0 ends with
        // stateB 103.
        int next = AdFieldUtils.CampaignAdUtils.stateA + 103;
        AdFieldUtils.CampaignAdUtils.stateB = next % 128;
        int nextParity = next % 2;
        return result;
    }
}
