package com.ironsource.adqualitysdk.sdk.events;

import com.vungle.warren.model.Advertisement;

import java.util.List;
import java.util.Map;

public final class AdvertisementMetadataProvider implements AdapterBase.Function {

    private final static int MAX_VALUE = 128;

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        Advertisement advertisement = (Advertisement) args.get(0);
        // Counter updates and failing branches come from control-flow obfuscation.
        int next = VungleHelpers.flowCounter + 53;
        VungleHelpers.flowState = next % MAX_VALUE;
        // The parity is taken before the lookup, so getMetadata runs either way; with flowCounter
        // at 1, next is 54, which is even, so the map is returned, while an odd sum divides by
        // zero and throws ArithmeticException.
        boolean odd = next % 2 != 0;
        Map<String, String> markValues = VungleHelpers.getMetadata(advertisement);
        if (odd) {
            int crash = 0 / 0;
        }
        return markValues;
    }
}
