/*
 * Adapter function that returns ChartboostHelper.readCache() after updating sequenceCounter from
 * sequenceState.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

public final class ChartboostSecondaryFetcher implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> params, CallContext dep) {
        int i = ChartboostHelper.sequenceState + 49;
        ChartboostHelper.sequenceCounter = i % 128;
        Object ret;
        // Odd sums map to 80 and take the else branch, which only reads and returns the cache.
        if ((i % 2 == 0 ? 10 : 80) != 80) {
            ret = ChartboostHelper.readCache();
            try {
                int i1 = 1 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            ret = ChartboostHelper.readCache();
        }
        return ret;
    }
}
