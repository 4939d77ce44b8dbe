/*
 * Returns the extra-info map of the LiteAbstractAD passed first, via AdClassRegistry.getExtraInfo,
 * only when branchState + 3 is odd, i.e. branchState is even; otherwise it still reads the map and
 * then throws.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.qq.e.ads.LiteAbstractAD;

import java.util.List;

public final class ExtraInfoHandler implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> parameters, CallContext caller) {
        LiteAbstractAD ad = (LiteAbstractAD) parameters.get(0);
        int next = AdClassRegistry.branchState + 3;
        AdClassRegistry.branchSeed = next % 128;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            return AdClassRegistry.getExtraInfo(ad);
        }
        AdClassRegistry.getExtraInfo(ad);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
