/*
 * Reads text from the VastCompanionScenario in the first argument via
 * VendorAdapter.companionScenarioText and returns it when controlState plus 5 is odd.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.video.vast.model.VastCompanionScenario;

import java.util.List;

/** Returns the text VendorAdapter reads from a VastCompanionScenario. */
public final class CompanionScenarioTextTask implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        VastCompanionScenario scenario = (VastCompanionScenario) args.get(0);
        // controlCursor is set twice from the unchanged controlState, first to plus 45 and then to
        // plus 5. Both sums have the same parity, so with controlState 0 the text is returned,
        // while an even sum ends in a NullPointerException.
        int state = VendorAdapter.controlState + 45;
        VendorAdapter.controlCursor = state % 128;
        int parity = state % 2;
        String text = VendorAdapter.companionScenarioText(scenario);
        int nextState = VendorAdapter.controlState + 5;
        VendorAdapter.controlCursor = nextState % 128;
        if ((nextState % 2 != 0 ? 1 : 0) != 0) {
            return text;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
