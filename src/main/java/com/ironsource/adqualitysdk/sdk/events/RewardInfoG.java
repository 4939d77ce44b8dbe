/*
 * Returns CampaignAdUtils.readFieldR for the RewardInfo at list index 0 when the shared counter
 * stateB is odd and throws otherwise.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.out.RewardInfo;

import java.util.List;

public final class RewardInfoG implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        RewardInfo info = (RewardInfo) list.get(0);
        // Shared counter arithmetic; some parities end in an exception.
        int step = AdFieldUtils.CampaignAdUtils.stateB + 27;
        AdFieldUtils.CampaignAdUtils.stateA = step % 128;
        // An even step comes from odd stateB: stateB 1 gives step 28 and stateA 28. stateB 0 gives
        // step 27, so the field is read and throw null raises a NullPointerException.
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return AdFieldUtils.CampaignAdUtils.readFieldR(info);
        }
        AdFieldUtils.CampaignAdUtils.readFieldR(info);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
