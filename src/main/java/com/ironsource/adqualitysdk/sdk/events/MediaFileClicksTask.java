/*
 * Returns the VideoClicks that VendorAdapter.mediaFileClicks reads from the VastMediaFileScenario
 * in the first argument, setting controlState to controlCursor plus 11, mod 128.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.model.VideoClicks;

import java.util.List;

/** Returns the video clicks VendorAdapter reads from a VastMediaFileScenario. */
public final class MediaFileClicksTask implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        VastMediaFileScenario scenario = (VastMediaFileScenario) args.get(0);
        int state = VendorAdapter.controlCursor + 11;
        VendorAdapter.controlState = state % 128;
        // An even sum, such as 12 from controlCursor 1, selects 86 and returns the clicks after
        // setting controlCursor from controlState plus 73. An odd sum reads the clicks, discards
        // them and throws a NullPointerException.
        if ((state % 2 != 0 ? 83 : 86) == 86) {
            VideoClicks clicks = VendorAdapter.mediaFileClicks(scenario);
            int nextState = VendorAdapter.controlState + 73;
            VendorAdapter.controlCursor = nextState % 128;
            int nextParity = nextState % 2;
            return clicks;
        }
        VendorAdapter.mediaFileClicks(scenario);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
