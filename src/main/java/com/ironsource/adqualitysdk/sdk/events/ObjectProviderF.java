/*
 * Returns the value of CampaignFieldUtils.readFieldR() without reading the argument list, updating
 * both shared CampaignFieldUtils counters.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

public final class ObjectProviderF implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        // Shared counter arithmetic; some parities end in an exception.
        int step = AdFieldUtils.CampaignFieldUtils.stateA + 79;
        // stateA is then derived from the new stateB; stateA 0 gives stateB 79, then stateA (79 +
        // 41) % 128 = 120. There is no exception branch here.
        AdFieldUtils.CampaignFieldUtils.stateB = step % 128;
        int parity = step % 2;
        Object result = AdFieldUtils.CampaignFieldUtils.readFieldR();
        int next = AdFieldUtils.CampaignFieldUtils.stateB + 41;
        AdFieldUtils.CampaignFieldUtils.stateA = next % 128;
        int nextParity = next % 2;
        return result;
    }
}
