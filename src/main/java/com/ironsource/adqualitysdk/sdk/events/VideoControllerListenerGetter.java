/*
 * Returns the InneractiveContentController.EventsListener that FyberAdapter.readEventsListener
 * finds on an InneractiveFullscreenVideoContentController given as the first argument.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.fyber.inneractive.sdk.external.InneractiveContentController;
import com.fyber.inneractive.sdk.external.InneractiveFullscreenVideoContentController;

import java.util.List;

public final class VideoControllerListenerGetter implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> _args, CallContext callContext) {
        boolean z = false;
        InneractiveFullscreenVideoContentController _this = (InneractiveFullscreenVideoContentController) _args.get(0);
        int i = FyberAdapter.sequenceA + 17;
        FyberAdapter.sequenceB = i % 128;
        // z is set for an even sum, and 20 / 0 then raises ArithmeticException after the read;
        // e.g. sequenceA 0 gives 17, odd, so the listener is returned after sequenceB is set to
        // sequenceA plus 71 modulo 128.
        if (i % 2 == 0) {
            z = true;
        }
        InneractiveContentController.EventsListener readEventsListener = FyberAdapter.readEventsListener(_this);
        if (z) {
            int i4 = 20 / 0;
        }
        int i2 = FyberAdapter.sequenceA + 71;
        FyberAdapter.sequenceB = i2 % 128;
        int i3 = i2 % 2;
        return readEventsListener;
    }
}
