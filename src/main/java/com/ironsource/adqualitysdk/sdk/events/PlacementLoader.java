package com.ironsource.adqualitysdk.sdk.events;

import com.vungle.warren.model.Placement;
import com.vungle.warren.persistence.Repository;

import java.util.List;

public final class PlacementLoader implements AdapterBase.Function {

    /**
     * Modulus that keeps both shared counters within 0 to 127.
     */
    private final static int MAX_VALUE = 128;

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        Repository repository = (Repository) args.get(0);
        String id = (String) args.get(1);
        // Counter updates come from control-flow obfuscation.
        int next = VungleHelpers.flowCounter + 33;
        VungleHelpers.flowState = next % MAX_VALUE;
        int parity = next % 2;
        Placement placement = VungleHelpers.loadPlacement(repository, id);
        // Reads the flowState written just above; with flowCounter at 0, flowState becomes 33 and
        // flowCounter then becomes 46.
        int next2 = VungleHelpers.flowState + 13;
        VungleHelpers.flowCounter = next2 % MAX_VALUE;
        int parity2 = next2 % 2;
        return placement;
    }
}
