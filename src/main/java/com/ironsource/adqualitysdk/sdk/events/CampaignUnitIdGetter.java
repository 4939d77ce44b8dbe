/*
 * Returns getCampaignUnitId() of the CampaignEx at list index 0 when the shared counter stateA is
 * even; odd stateA runs the getter and then raises an ArithmeticException. Only stateB is written.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.mbridge.msdk.foundation.entity.CampaignEx;

import java.util.List;

public final class CampaignUnitIdGetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        CampaignEx campaign = (CampaignEx) list.get(0);
        // Shared counter arithmetic; some parities end in an exception.
        int base = AdFieldUtils.CampaignAdUtils.stateA;
        int step = base + 97;
        AdFieldUtils.CampaignAdUtils.stateB = step % 128;
        int parity = step % 2;
        int second = base + 29;
        AdFieldUtils.CampaignAdUtils.stateB = second % 128;
        // second = stateA + 29 is even for odd stateA, which gives marker 25; stateA 0 gives
        // stateB 97, then 29, and marker 32.
        int marker = second % 2 == 0 ? 25 : 32;
        String campaignUnitId = campaign.getCampaignUnitId();
        if (marker == 25) {
            try {
                int fault = 58 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // On the returning path, stateA 0 leaves stateB at 11.
        int last = AdFieldUtils.CampaignAdUtils.stateA + 11;
        AdFieldUtils.CampaignAdUtils.stateB = last % 128;
        int lastParity = last % 2;
        return campaignUnitId;
    }
}
