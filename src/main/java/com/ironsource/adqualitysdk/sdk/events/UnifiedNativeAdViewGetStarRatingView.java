/*
 * Returns the star rating view of the UnifiedNativeAdView in args. The index expression below
 * resolves to 0.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public final class UnifiedNativeAdViewGetStarRatingView implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        // (0x0 != 0x0) is false, so the index passed is 0.
        return ((UnifiedNativeAdView) TypedArgs.getArg(args, (0x0 != 0x0) ? 1 : 0, UnifiedNativeAdView.class)).getStarRatingView();
    }
}
