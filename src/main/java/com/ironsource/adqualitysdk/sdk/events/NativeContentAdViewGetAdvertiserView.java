/*
 * Returns the advertiser view of a NativeContentAdView, which is fetched from the first slot of
 * args and cast before the call.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

public final class NativeContentAdViewGetAdvertiserView implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        return ((NativeContentAdView) TypedArgs.getArg(args, 0x0, NativeContentAdView.class)).getAdvertiserView();
    }
}
