/*
 * Relays ad displayed and closed callbacks to whatever ad listener the holder, reached through the
 * Listeners object, has registered at the moment of the call, and drops the event when none is
 * set.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

/**
 * An ISAdQualityAdListener that forwards ad event callbacks (displayed/closed) to the
 * outer AdHolder's registered listener.
 */
public final class AdListenerForwarder implements ISAdQualityAdListener {

    public Listeners outer;

    public AdListenerForwarder(Listeners outer) {
        this.outer = outer;
    }

    @Override
    public final void adClosed(String message, ISAdQualityAdType ad) {
        // The listener is looked up on each call rather than stored, so a listener set after
        // construction is still used, and the null check stops a missing listener from throwing.
        if (AdHolder.getAdListener(outer.holder) != null) {
            AdHolder.getAdListener(outer.holder).adClosed(message, ad);
        }
    }

    @Override
    public final void adDisplayed(String message, ISAdQualityAdType ad) {
        if (AdHolder.getAdListener(outer.holder) != null) {
            AdHolder.getAdListener(outer.holder).adDisplayed(message, ad);
        }
    }
}
