/*
 * Adapter function, registered by MaioAdapter.getFunctions, that passes the
 * MaioAdsListenerInterface in its first parameter to MaioAdapter.setListener and returns null.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

import jp.maio.sdk.android.MaioAdsListenerInterface;

public final class MaioListenerSetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> params, CallContext dep) {
        MaioAdsListenerInterface listener = (MaioAdsListenerInterface) params.get(0);
        int i = MaioAdapter.sequenceCounter + 27;
        MaioAdapter.sequenceState = i % 128;
        // Odd sums give 0. The listener is already set by then, because setListener runs before
        // the check.
        int i1 = i % 2 != 0 ? 0 : 1;
        MaioAdapter.setListener(listener);
        if (i1 == 0) {
            try {
                int i2 = 43 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        // setListener also writes sequenceState, and this final step overwrites that value using
        // sequenceCounter + 101.
        int i2 = MaioAdapter.sequenceCounter + 101;
        MaioAdapter.sequenceState = i2 % 128;
        int i3 = i2 % 2;
        return null;
    }
}
