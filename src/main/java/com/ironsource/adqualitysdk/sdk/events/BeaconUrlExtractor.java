package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.List;

public final class BeaconUrlExtractor implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        VastBeacon beacon = (VastBeacon) args.get(0);
        // Counter updates and failing branches come from control-flow obfuscation.
        int next = SmaatoHelpers.flowCounter + 39;
        SmaatoHelpers.flowState = next % 128;
        // The URL is returned only when next is odd and the new flowState plus 47 is even; with
        // flowCounter at 0, next is 39, flowState becomes 39, and next2 is 86, so the URL is
        // returned.
        if (next % 2 != 0) {
            String vastBeaconURL = SmaatoHelpers.getBeaconUrl(beacon);
            int next2 = SmaatoHelpers.flowState + 47;
            SmaatoHelpers.flowCounter = next2 % 128;
            if (next2 % 2 == 0) {
                return vastBeaconURL;
            } else {
                throw null;
            }
        } else {
            SmaatoHelpers.getBeaconUrl(beacon);
            throw null;
        }
    }
}
