/*
 * Returns the VastScenarioCreativeData that VendorAdapter.mediaFileCreativeData reads from the
 * VastMediaFileScenario in the first argument. It updates controlState from controlCursor plus 75,
 * then controlCursor from controlState plus 125.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.video.vast.model.VastMediaFileScenario;
import com.smaato.sdk.video.vast.model.VastScenarioCreativeData;

import java.util.List;

/** Returns the creative data VendorAdapter reads from a VastMediaFileScenario. */
public final class MediaFileCreativeDataTask implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        VastMediaFileScenario scenario = (VastMediaFileScenario) args.get(0);
        int state = VendorAdapter.controlCursor + 75;
        VendorAdapter.controlState = state % 128;
        // An odd first sum selects 88, and after the read 27 / 0 throws an ArithmeticException
        // before the second update. controlCursor 1 gives 76, which selects 38 and returns the
        // data.
        int branch = state % 2 != 0 ? 88 : 38;
        VastScenarioCreativeData data = VendorAdapter.mediaFileCreativeData(scenario);
        if (branch != 38) {
            try {
                int trap = 27 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextState = VendorAdapter.controlState + 125;
        VendorAdapter.controlCursor = nextState % 128;
        int nextParity = nextState % 2;
        return data;
    }
}
