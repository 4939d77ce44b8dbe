/*
 * Returns the media view of a UnifiedNativeAdView, which is fetched from the first slot of args
 * and cast before the call.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

public final class UnifiedNativeAdViewGetMediaView implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        return ((UnifiedNativeAdView) TypedArgs.getArg(args, 0x0, UnifiedNativeAdView.class)).getMediaView();
    }
}
