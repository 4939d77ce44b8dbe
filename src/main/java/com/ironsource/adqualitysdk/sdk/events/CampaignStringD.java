/*
 * Returns CampaignFieldUtils.readFieldI for the com.mintegral CampaignEx at list index 0 unless
 * the shared counter stateB is even, in which case the read is followed by an ArithmeticException.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mintegral.msdk.base.entity.CampaignEx;

import java.util.List;

public final class CampaignStringD implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        CampaignEx campaign = (CampaignEx) list.get(0);
        // Shared counter arithmetic; some parities end in an exception.
        int step = AdFieldUtils.CampaignFieldUtils.stateB + 51;
        AdFieldUtils.CampaignFieldUtils.stateA = step % 128;
        // An odd step comes from even stateB: stateB 0 gives step 51 and marker 95. stateB 1 gives
        // step 52, stateA 52, marker 63 and a return.
        int marker = step % 2 != 0 ? 95 : 63;
        String result = AdFieldUtils.CampaignFieldUtils.readFieldI(campaign);
        if (marker == 95) {
            try {
                int fault = 18 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }
}
