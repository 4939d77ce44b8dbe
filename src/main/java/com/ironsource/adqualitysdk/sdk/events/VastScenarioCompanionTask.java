/*
 * Returns the VastCompanionScenario that VendorAdapter.companionScenario reads from the
 * VastScenario in the first argument, setting controlState to controlCursor plus 109, mod 128.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.video.vast.model.VastCompanionScenario;
import com.smaato.sdk.video.vast.model.VastScenario;

import java.util.List;

/** Returns the companion scenario VendorAdapter reads from a VastScenario. */
public final class VastScenarioCompanionTask implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        VastScenario scenario = (VastScenario) args.get(0);
        int state = VendorAdapter.controlCursor + 109;
        VendorAdapter.controlState = state % 128;
        // An odd sum selects 42, so after the read 27 / 0 throws an ArithmeticException; an even
        // sum, such as 110 from controlCursor 1, selects 62 and returns the companion.
        int branch = state % 2 != 0 ? 42 : 62;
        VastCompanionScenario companion = VendorAdapter.companionScenario(scenario);
        if (branch != 62) {
            try {
                int trap = 27 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return companion;
    }
}
