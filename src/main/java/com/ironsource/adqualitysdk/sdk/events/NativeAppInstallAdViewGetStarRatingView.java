/*
 * Returns the star rating view of the NativeAppInstallAdView in args. The index expression below
 * evaluates to 0.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

public final class NativeAppInstallAdViewGetStarRatingView implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        // (0x1 != 0x1) is false, so the ternary gives 0.
        return ((NativeAppInstallAdView) TypedArgs.getArg(args, (0x1 != 0x1) ? 1 : 0, NativeAppInstallAdView.class)).getStarRatingView();
    }
}
