/*
 * Returns the store view registered on the NativeAdView supplied as the first element of args.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.List;

public final class NativeAdViewGetStoreView implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        return ((NativeAdView) TypedArgs.getArg(args, 0x0, NativeAdView.class)).getStoreView();
    }
}
