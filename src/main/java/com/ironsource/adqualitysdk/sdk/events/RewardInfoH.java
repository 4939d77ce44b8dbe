/*
 * Returns the String from CampaignAdUtils.readFieldV for the RewardInfo at list index 0 unless the
 * shared counter stateA is odd, in which case the read is followed by an ArithmeticException.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.out.RewardInfo;

import java.util.List;

public final class RewardInfoH implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        RewardInfo info = (RewardInfo) list.get(0);
        // Shared counter arithmetic; some parities end in an exception.
        int step = AdFieldUtils.CampaignAdUtils.stateA + 29;
        AdFieldUtils.CampaignAdUtils.stateB = step % 128;
        // An even step comes from odd stateA: stateA 1 gives step 30 and marker 1. stateA 0 gives
        // step 29, stateB 29, marker 0 and a return.
        int marker = step % 2 == 0 ? 1 : 0;
        String result = AdFieldUtils.CampaignAdUtils.readFieldV(info);
        if (marker != 0) {
            try {
                int fault = 25 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return result;
    }
}
