package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.video.vast.model.VastBeacon;
import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.List;

public final class VideoClicksBeaconExtractor implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        VideoClicks clicks = (VideoClicks) args.get(0);
        // Counter updates and failing branches come from control-flow obfuscation.
        int next = SmaatoHelpers.flowState + 49;
        SmaatoHelpers.flowCounter = next % 128;
        boolean odd = next % 2 != 0;
        VastBeacon vidClick = SmaatoHelpers.getClickBeacon(clicks);
        // Both checks read flowState, which this method never writes, so both pass only when it is
        // odd; with flowState at 1, the sums are 50 and 14, both even, and the beacon is returned.
        if (odd) {
            int crash = 25 / 0;
        }
        int next2 = SmaatoHelpers.flowState + 13;
        SmaatoHelpers.flowCounter = next2 % 128;
        if (next2 % 2 != 0) {
            int crash = 42 / 0;
        }
        return vidClick;
    }
}
