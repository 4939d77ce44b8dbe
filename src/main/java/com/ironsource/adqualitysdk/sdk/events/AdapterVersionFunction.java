package com.ironsource.adqualitysdk.sdk.events;

import java.util.List;

/**
 * Returns AdInfoHelper.getAdapterVersion.
 * The counter arithmetic is padding; some counter states make the call throw.
 */
public final class AdapterVersionFunction implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        int i = AdInfoHelper.counterB + 5;
        AdInfoHelper.counterA = i % 128;
        int i2 = i % 2;
        String adapterVersion = AdInfoHelper.getAdapterVersion();
        // counterB was not changed above, so an even counterB returns the version and an odd one
        // throws after fetching it.
        int i3 = AdInfoHelper.counterB + 49;
        AdInfoHelper.counterA = i3 % 128;
        if (i3 % 2 != 0) {
            return adapterVersion;
        }
        throw null;
    }
}
