/*
 * Adapter function that ignores its arguments and returns a DTBFetchFactory obtained from
 * AmazonAdHelper.createFetchFactory. It chooses its branch by the parity of callCounter+3.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.amazon.device.ads.DTBFetchFactory;

import java.util.List;

public final class DtbFetchFactoryProvider implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext context) {
        int step = AmazonAdHelper.callCounter + 3;
        AmazonAdHelper.callPhase = step % 128;
        DTBFetchFactory factory;

        // Both branches obtain the factory the same way: with callCounter 0, step is 3, which is
        // odd, so the first branch runs.
        if (step % 2 != 0) {
            factory = AmazonAdHelper.createFetchFactory();
        } else {
            factory = AmazonAdHelper.createFetchFactory();
            int crash = 93 / 0;
        }

        return factory;
    }
}
