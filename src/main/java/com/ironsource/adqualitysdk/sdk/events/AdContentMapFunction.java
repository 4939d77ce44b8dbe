package com.ironsource.adqualitysdk.sdk.events;

import com.verizon.ads.AdContent;

import java.util.List;
import java.util.Map;

/**
 * Returns AdInfoHelper.getAdContentMap for the AdContent given as first argument.
 * The counter arithmetic is padding; some counter states make the call throw.
 */
public final class AdContentMapFunction implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        AdContent adContent = (AdContent) args.get(0);
        int i = AdInfoHelper.counterA + 37;
        AdInfoHelper.counterB = i % 128;
        // Returns only for an odd counterA, e.g. 3 gives 40; otherwise the getter runs and
        // NullPointerException follows.
        if (i % 2 == 0) {
            Map<String, Object> map = AdInfoHelper.getAdContentMap(adContent);
            // counterA is unchanged, so this only rewrites counterB.
            int i2 = AdInfoHelper.counterA + 45;
            AdInfoHelper.counterB = i2 % 128;
            int i3 = i2 % 2;
            return map;
        }
        AdInfoHelper.getAdContentMap(adContent);
        throw null;
    }
}
