/*
 * Returns the VastScenario that VendorAdapter.parsingResultScenario reads from the
 * VastParsingResult in the first argument. It sets controlCursor from controlState plus 19, then
 * controlState from controlCursor plus 107.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.video.ad.VastParsingResult;
import com.smaato.sdk.video.vast.model.VastScenario;

import java.util.List;

/** Returns the scenario VendorAdapter reads from a VastParsingResult. */
public final class VastResultScenarioTask implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        int zero = 0;
        VastParsingResult result = (VastParsingResult) args.get(0);
        int state = VendorAdapter.controlState + 19;
        VendorAdapter.controlCursor = state % 128;
        // An odd first sum selects 32 and reads the scenario; an even sum reads it, drops it and
        // throws a NullPointerException.
        if ((state % 2 == 0 ? 97 : 32) == 32) {
            VastScenario scenario = VendorAdapter.parsingResultScenario(result);
            int nextState = VendorAdapter.controlCursor + 107;
            VendorAdapter.controlState = nextState % 128;
            // The scenario is returned only when the second sum is even. With controlState 0,
            // controlCursor becomes 19, and 19 plus 107 is 126, so the scenario is returned; an
            // odd second sum ends in a NullPointerException.
            if ((nextState % 2 == 0 ? 1 : zero) != 0) {
                return scenario;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        VendorAdapter.parsingResultScenario(result);
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
