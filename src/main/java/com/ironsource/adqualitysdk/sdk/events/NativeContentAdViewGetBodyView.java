/*
 * Returns the body view of the NativeContentAdView that the caller places at index 0 of args.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.google.android.gms.ads.formats.NativeContentAdView;

import java.util.List;

public final class NativeContentAdViewGetBodyView implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        return ((NativeContentAdView) TypedArgs.getArg(args, 0x0, NativeContentAdView.class)).getBodyView();
    }
}
