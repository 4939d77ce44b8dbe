/*
 * Returns the call-to-action view of the UnifiedNativeAdView in args. The index below evaluates to
 * 0.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public final class UnifiedNativeAdViewGetCallToActionView implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        // (0x1 != 0x1) is false, so the index chosen is 0.
        return ((UnifiedNativeAdView) TypedArgs.getArg(args, (0x1 != 0x1) ? 1 : 0, UnifiedNativeAdView.class)).getCallToActionView();
    }
}
