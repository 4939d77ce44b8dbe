/*
 * Returns the ad manager from AdClassRegistry.getGdtAdManager without reading the parameter list.
 * It proceeds only when branchState + 25 is odd, i.e. when branchState is even. Otherwise it still
 * fetches the manager and then throws a NullPointerException.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.qq.e.comm.managers.IGDTAdManager;

import java.util.List;

public final class GdtManagerHandler implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> parameters, CallContext caller) {
        int next = AdClassRegistry.branchState + 25;
        AdClassRegistry.branchSeed = next % 128;
        if ((next % 2 == 0 ? 3 : 88) == 88) {
            IGDTAdManager manager = AdClassRegistry.getGdtAdManager();
            int after = AdClassRegistry.branchState + 13;
            AdClassRegistry.branchSeed = after % 128;
            int parity = after % 2;
            return manager;
        }
        AdClassRegistry.getGdtAdManager();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
