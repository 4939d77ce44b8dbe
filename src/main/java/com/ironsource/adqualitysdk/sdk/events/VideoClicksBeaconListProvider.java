package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.List;

public final class VideoClicksBeaconListProvider implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        VideoClicks clicks = (VideoClicks) args.get(0);
        // Counter updates and failing branches come from control-flow obfuscation.
        int next = SmaatoHelpers.flowState + 83;
        SmaatoHelpers.flowCounter = next % 128;
        // The list is returned only when flowState is odd; with flowState at 1, next is 84, so
        // flowCounter becomes 84, then flowState becomes 63, since 191 wraps modulo 128.
        if (next % 2 == 0) {
            List<VastBeacon> beacons = SmaatoHelpers.getClickBeaconList(clicks);
            int next2 = SmaatoHelpers.flowCounter + 107;
            SmaatoHelpers.flowState = next2 % 128;
            int parity = next2 % 2;
            return beacons;
        }
        SmaatoHelpers.getClickBeaconList(clicks);
        throw null;
    }
}
