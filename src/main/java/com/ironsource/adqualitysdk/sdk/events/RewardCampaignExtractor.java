/*
 * Returns the com.mintegral CampaignEx that CampaignFieldUtils.readFieldQ gets from the
 * MTGRewardVideoActivity at list index 0 when the shared counter stateA is even, and throws after
 * the read otherwise.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mintegral.msdk.base.entity.CampaignEx;
import com.mintegral.msdk.reward.player.MTGRewardVideoActivity;

import java.util.List;

public final class RewardCampaignExtractor implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        MTGRewardVideoActivity activity = (MTGRewardVideoActivity) list.get(0);
        // Shared counter arithmetic; some parities end in an exception.
        int step = AdFieldUtils.CampaignFieldUtils.stateA + 65;
        AdFieldUtils.CampaignFieldUtils.stateB = step % 128;
        // An odd step, from even stateA, enters the returning branch; stateA 0 gives step 65 and
        // stateB 65.
        if ((step % 2 == 0 ? 1 : 0) == 0) {
            CampaignEx campaign = AdFieldUtils.CampaignFieldUtils.readFieldQ(activity);
            int next = AdFieldUtils.CampaignFieldUtils.stateA + 13;
            AdFieldUtils.CampaignFieldUtils.stateB = next % 128;
            // stateA is unchanged, so next = stateA + 13 is odd for even stateA and marker 91
            // returns; stateA 0 leaves stateB at 13.
            if ((next % 2 == 0 ? 17 : 91) == 91) {
                return campaign;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // Odd stateA, e.g. 1 with step 66, reads the campaign, and then throw null raises a
        // NullPointerException.
        AdFieldUtils.CampaignFieldUtils.readFieldQ(activity);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
