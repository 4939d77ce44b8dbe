package com.ironsource.adqualitysdk.sdk.events;

import com.verizon.ads.CreativeInfo;

import java.util.List;

/**
 * Returns AdInfoHelper.getCreativeData for the CreativeInfo given as first argument.
 * The counter arithmetic is padding; some counter states make the call throw.
 */
public final class CreativeDataFunction implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        boolean z = true;
        CreativeInfo creativeInfo = (CreativeInfo) args.get(0);
        int i = AdInfoHelper.counterA + 59;
        AdInfoHelper.counterB = i % 128;
        // An odd counterA + 59, e.g. 59 from counterA 0, clears z, so only an odd counterA returns
        // data.
        if (i % 2 != 0) {
            z = false;
        }
        if (z) {
            return AdInfoHelper.getCreativeData(creativeInfo);
        }
        // The getter runs before the throw.
        AdInfoHelper.getCreativeData(creativeInfo);
        throw null;
    }
}
