/*
 * Returns CampaignAdUtils.readFieldQ for the RewardInfo at list index 0 when the shared counter
 * stateA is even and throws otherwise.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.out.RewardInfo;

import java.util.List;

public final class RewardInfoI implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        RewardInfo info = (RewardInfo) list.get(0);
        // Shared counter arithmetic; some parities end in an exception.
        int step = AdFieldUtils.CampaignAdUtils.stateA + 87;
        AdFieldUtils.CampaignAdUtils.stateB = step % 128;
        // An odd step comes from even stateA: stateA 0 gives step 87 and stateB 87. stateA 1 gives
        // step 88, so the field is read and throw null raises a NullPointerException.
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            return AdFieldUtils.CampaignAdUtils.readFieldQ(info);
        }
        AdFieldUtils.CampaignAdUtils.readFieldQ(info);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
