/*
 * Returns the VastMediaFileScenario that VendorAdapter.mediaFileScenario reads from the
 * VastScenario in the first argument.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.model.VastScenario;

import java.util.List;

/** Returns the media file scenario VendorAdapter reads from a VastScenario. */
public final class MediaFileScenarioTask implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        VastScenario scenario = (VastScenario) args.get(0);
        // controlState becomes controlCursor plus 115, then controlCursor becomes controlState
        // plus 9, both mod 128; starting from controlCursor 0, that gives 115 and then 124. The
        // parities are not read.
        int state = VendorAdapter.controlCursor + 115;
        VendorAdapter.controlState = state % 128;
        int parity = state % 2;
        VastMediaFileScenario mediaFileScenario = VendorAdapter.mediaFileScenario(scenario);
        int nextState = VendorAdapter.controlState + 9;
        VendorAdapter.controlCursor = nextState % 128;
        int nextParity = nextState % 2;
        return mediaFileScenario;
    }
}
