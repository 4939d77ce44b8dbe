/*
 * Returns the AdSize of the PublisherAdView that the caller supplies at the first position of
 * args.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.List;

public final class PublisherAdViewGetAdSize implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        return ((PublisherAdView) TypedArgs.getArg(args, 0x0, PublisherAdView.class)).getAdSize();
    }
}
