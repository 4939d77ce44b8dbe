/*
 * Returns the StaticResource that VendorAdapter.staticResource reads from the
 * VastScenarioResourceData in the first argument.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.video.vast.model.StaticResource;
import com.smaato.sdk.video.vast.model.VastScenarioResourceData;

import java.util.List;

/** Returns the static resource VendorAdapter reads from VastScenarioResourceData. */
public final class ResourceDataStaticTask implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        VastScenarioResourceData data = (VastScenarioResourceData) args.get(0);
        // controlCursor is written twice from the unchanged controlState, plus 79 and then plus 1,
        // so the second write wins; with controlState 0, controlCursor ends at 1. The parities are
        // unused.
        int state = VendorAdapter.controlState + 79;
        VendorAdapter.controlCursor = state % 128;
        int parity = state % 2;
        StaticResource resource = VendorAdapter.staticResource(data);
        int nextState = VendorAdapter.controlState + 1;
        VendorAdapter.controlCursor = nextState % 128;
        int nextParity = nextState % 2;
        return resource;
    }
}
