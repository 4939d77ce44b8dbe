package com.ironsource.adqualitysdk.sdk.events;

import com.google.android.gms.ads.AdView;

import java.util.List;

public final class AdViewGetAdUnitId implements AdFunction {

    @Override
    public final Object apply(List<Object> args, CallContext callContext) {
        // Returns the ad unit id of the AdView at index 0.
        return ((AdView) TypedArgs.getArg(args, 0x0, AdView.class)).getAdUnitId();
    }
}
