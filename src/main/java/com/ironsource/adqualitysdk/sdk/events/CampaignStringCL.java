/*
 * Returns CampaignAdUtils.readFieldH for the com.mbridge CampaignEx at list index 0 unless the
 * shared counter stateA is odd, in which case the read is followed by an ArithmeticException.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignStringCL implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        CampaignEx campaign = (CampaignEx) list.get(0);
        // Shared counter arithmetic; some parities end in an exception.
        int step = AdFieldUtils.CampaignAdUtils.stateA + 59;
        AdFieldUtils.CampaignAdUtils.stateB = step % 128;
        // marker is 0 when step is even, which means odd stateA: stateA 1 gives step 60 and the
        // division by zero. stateA 0 gives step 59, stateB 59 and a return.
        int marker = step % 2 == 0 ? 0 : 1;
        String result = AdFieldUtils.CampaignAdUtils.readFieldH(campaign);
        if (marker == 0) {
            try {
                int fault = 96 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }
}
