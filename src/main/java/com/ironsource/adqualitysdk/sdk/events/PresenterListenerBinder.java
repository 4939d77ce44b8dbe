/*
 * Hands the EventListenerNotificationsInterface and EventListener from the first two arguments to
 * VendorAdapter.bindInterstitialListener and returns null.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotificationsInterface;

import java.util.List;

/** Hands an interstitial event listener and its notifications interface to VendorAdapter. */
public final class PresenterListenerBinder implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        EventListenerNotificationsInterface notifications = (EventListenerNotificationsInterface) args.get(0);
        EventListener listener = (EventListener) args.get(1);
        int state = VendorAdapter.controlState + 85;
        VendorAdapter.controlCursor = state % 128;
        int parity = state % 2;
        VendorAdapter.bindInterstitialListener(notifications, listener);
        // After the binding, controlState is set from controlCursor plus 115; an even sum selects
        // 96 and returns, while an odd one throws a NullPointerException. With controlState 0,
        // controlCursor becomes 85, and 85 plus 115 is 200, which is even, so the call returns
        // null.
        int nextState = VendorAdapter.controlCursor + 115;
        VendorAdapter.controlState = nextState % 128;
        if ((nextState % 2 != 0 ? 38 : 96) != 38) {
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
