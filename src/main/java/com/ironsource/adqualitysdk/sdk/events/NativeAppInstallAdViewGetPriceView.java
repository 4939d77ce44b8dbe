/*
 * Returns the price view of a NativeAppInstallAdView, which is fetched from the first slot of args
 * and cast before the call.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.google.android.gms.ads.formats.NativeAppInstallAdView;

import java.util.List;

public final class NativeAppInstallAdViewGetPriceView implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        return ((NativeAppInstallAdView) TypedArgs.getArg(args, 0x0, NativeAppInstallAdView.class)).getPriceView();
    }
}
