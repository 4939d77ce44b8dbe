/*
 * Returns the ad unit id of the AdManagerAdView held at index 0 of args, through the shared
 * Function invoke contract.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.google.android.gms.ads.admanager.AdManagerAdView;

import java.util.List;

public final class AdManagerAdViewGetAdUnitId implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        return ((AdManagerAdView) TypedArgs.getArg(args, 0x0, AdManagerAdView.class)).getAdUnitId();
    }
}
