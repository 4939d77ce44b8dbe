/*
 * Returns the string VendorAdapter.beaconUrl reads from the VastBeacon in the first argument,
 * writing controlCursor before and after the read.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.video.vast.model.VastBeacon;

import java.util.List;

/** Returns the text VendorAdapter reads from a VastBeacon. */
public final class BeaconUrlTask implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        VastBeacon beacon = (VastBeacon) args.get(0);
        int state = VendorAdapter.controlState + 117;
        VendorAdapter.controlCursor = state % 128;
        int parity = state % 2;
        String url = VendorAdapter.beaconUrl(beacon);
        // Both writes start from controlState, which this method leaves unchanged, so with
        // controlState 0 controlCursor ends at 109; the parities are unused.
        int nextState = VendorAdapter.controlState + 109;
        VendorAdapter.controlCursor = nextState % 128;
        int nextParity = nextState % 2;
        return url;
    }
}
