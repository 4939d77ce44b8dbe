/*
 * Returns CampaignAdUtils.readFieldS() without reading the argument list when the shared counter
 * stateA is even; odd stateA calls it and then raises an ArithmeticException.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

public final class ObjectProviderU implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        // Shared counter arithmetic; some parities end in an exception.
        int step = AdFieldUtils.CampaignAdUtils.stateA + 69;
        AdFieldUtils.CampaignAdUtils.stateB = step % 128;
        Object result;
        // An even step comes from odd stateA: stateA 1 gives step 70 and the division by zero.
        // stateA 0 gives step 69, stateB 69 and a return.
        if ((step % 2 == 0 ? 0 : 1) != 1) {
            result = AdFieldUtils.CampaignAdUtils.readFieldS();
            try {
                int fault = 87 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = AdFieldUtils.CampaignAdUtils.readFieldS();
        }
        return result;
    }
}
