/*
 * Returns the call-to-action view of the NativeAdView in args. The conditional below always
 * resolves to the index 0 lookup.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class NativeAdViewGetCallToActionView implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        // 0x1 != 0x1 is false, so the else branch reads index 0.
        return ((NativeAdView) (0x1 != 0x1 ? TypedArgs.getArg(args, 0x1, NativeAdView.class) : TypedArgs.getArg(args, 0x0, NativeAdView.class))).getCallToActionView();
    }
}
