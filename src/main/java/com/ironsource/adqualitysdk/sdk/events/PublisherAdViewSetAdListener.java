/*
 * Attaches an AdListener to a PublisherAdView. The view is read from index 0 of args and the
 * listener from index 1, and the method returns null.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.List;

public final class PublisherAdViewSetAdListener implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        PublisherAdView publisherAdView = (PublisherAdView) TypedArgs.getArg(args, 0x0, PublisherAdView.class);
        // 0x1 != 0x0 is always true, so the listener always comes from index 1, never from index
        // 0.
        publisherAdView.setAdListener((AdListener) (0x1 != 0x0 ? TypedArgs.getArg(args, 0x1, AdListener.class) : TypedArgs.getArg(args, 0x0, AdListener.class)));
        return null;
    }
}
