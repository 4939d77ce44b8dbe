/*
 * Returns the body view of a NativeAdView taken from args, using the index that the expression
 * below computes as 0.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class NativeAdViewGetBodyView implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        // (0x1 != 0x1) is false, so the index is 0.
        return ((NativeAdView) TypedArgs.getArg(args, (0x1 != 0x1) ? 1 : 0, NativeAdView.class)).getBodyView();
    }
}
