/*
 * Returns the VastScenarioResourceData that VendorAdapter.companionResourceData reads from the
 * VastCompanionScenario in the first argument, and advances both shared counters on every call.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.video.vast.model.VastCompanionScenario;
import com.smaato.sdk.video.vast.model.VastScenarioResourceData;

import java.util.List;

/** Returns the resource data VendorAdapter reads from a VastCompanionScenario. */
public final class CompanionResourceDataTask implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        VastCompanionScenario scenario = (VastCompanionScenario) args.get(0);
        // controlCursor takes controlState plus 125, then controlState takes controlCursor plus
        // 13, each mod 128; starting from controlState 0, that gives controlCursor 125 and
        // controlState 10.
        int state = VendorAdapter.controlState + 125;
        VendorAdapter.controlCursor = state % 128;
        int parity = state % 2;
        VastScenarioResourceData data = VendorAdapter.companionResourceData(scenario);
        int nextState = VendorAdapter.controlCursor + 13;
        VendorAdapter.controlState = nextState % 128;
        int nextParity = nextState % 2;
        return data;
    }
}
