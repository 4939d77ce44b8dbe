/*
 * Returns the VideoController of the PublisherAdView in args. The condition below is constant and
 * always fetches the view from index 0.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.List;

public final class PublisherAdViewGetVideoController implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        // 0x1 != 0x0 is true, so index 1 is never consulted.
        return ((PublisherAdView) ((0x1 != 0x0) ? TypedArgs.getArg(args, 0x0, PublisherAdView.class) : TypedArgs.getArg(args, 0x1, PublisherAdView.class))).getVideoController();
    }
}
