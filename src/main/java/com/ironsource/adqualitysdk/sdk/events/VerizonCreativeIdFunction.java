package com.ironsource.adqualitysdk.sdk.events;

import com.verizon.ads.CreativeInfo;

import java.util.List;

/**
 * Returns AdInfoHelper.getCreativeId for the CreativeInfo given as first argument.
 * The counter arithmetic is padding; some counter states make the call throw.
 */
public final class VerizonCreativeIdFunction implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        CreativeInfo creativeInfo = (CreativeInfo) args.get(0);
        int i = AdInfoHelper.counterA + 51;
        AdInfoHelper.counterB = i % 128;
        int i2 = i % 2;
        // The id is fetched before the check, so the getter runs even when the call then throws.
        String creativeId = AdInfoHelper.getCreativeId(creativeInfo);
        int i3 = AdInfoHelper.counterA + 121;
        AdInfoHelper.counterB = i3 % 128;
        // counterA is unchanged since the first update, so this returns only for an odd counterA;
        // otherwise throw null raises NullPointerException.
        if (i3 % 2 == 0) {
            return creativeId;
        }
        throw null;
    }
}
