/*
 * Returns the image view of the NativeAdView in args. The conditional below evaluates its false
 * branch, which fetches index 0.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class NativeAdViewGetImageView implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        // Because 0x1 != 0x1 is false, only the index 0 lookup runs.
        return ((NativeAdView) (0x1 != 0x1 ? TypedArgs.getArg(args, 0x1, NativeAdView.class) : TypedArgs.getArg(args, 0x0, NativeAdView.class))).getImageView();
    }
}
