/*
 * Returns the app ID of the APPStatus passed first, via AdClassRegistry.getAppId, and advances the
 * shared counters before and after that call.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.qq.e.comm.managers.status.APPStatus;

import java.util.List;

public final class AppIdHandler implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> parameters, CallContext caller) {
        int zero = 0;
        APPStatus status = (APPStatus) parameters.get(0);
        int next = AdClassRegistry.branchSeed + 21;
        AdClassRegistry.branchState = next % 128;
        // An odd branchSeed + 21 divides by zero after the lookup. An even sum leaves branchState
        // even, so branchState + 1 is odd and the ID is returned; for example, seed 1 gives 22,
        // then 23.
        int marker = next % 2 != 0 ? 66 : 46;
        String appId = AdClassRegistry.getAppId(status);
        if (marker != 46) {
            try {
                int quotient = 95 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int after = AdClassRegistry.branchState + 1;
        AdClassRegistry.branchSeed = after % 128;
        if ((after % 2 == 0 ? 1 : zero) == 0) {
            return appId;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
