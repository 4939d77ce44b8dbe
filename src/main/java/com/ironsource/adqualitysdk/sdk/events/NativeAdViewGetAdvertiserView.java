/*
 * Returns the advertiser view registered on the NativeAdView passed first in args. A constant
 * condition below picks index 0.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class NativeAdViewGetAdvertiserView implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        // 0x1 != 0x0 is always true, so only index 0 is read and the index 1 branch never runs.
        return ((NativeAdView) ((0x1 != 0x0) ? TypedArgs.getArg(args, 0x0, NativeAdView.class) : TypedArgs.getArg(args, 0x1, NativeAdView.class))).getAdvertiserView();
    }
}
