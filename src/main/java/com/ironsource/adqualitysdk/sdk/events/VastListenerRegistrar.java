/*
 * Casts the first two arguments to a VASTController and a VASTControllerListener, passes both to
 * AdInfoHelper.registerVastListener and returns null; a list shorter than two, or arguments of
 * other types, make the get or the casts throw.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.verizon.ads.vastcontroller.VASTController;

import java.util.List;

/**
 * Passes the VASTController and VASTControllerListener arguments to AdInfoHelper.registerVastListener.
 */
public final class VastListenerRegistrar implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext context) {
        VASTController vastController = (VASTController) args.get(0);
        VASTController.VASTControllerListener vastControllerListener = (VASTController.VASTControllerListener) args.get(1);
        // With counterB at 100, i is 143, so counterA becomes 15; i2 and i4 are never read.
        int i = AdInfoHelper.counterB + 43;
        AdInfoHelper.counterA = i % 128;
        int i2 = i % 2;
        AdInfoHelper.registerVastListener(vastController, vastControllerListener);
        int i3 = AdInfoHelper.counterB + 59;
        AdInfoHelper.counterA = i3 % 128;
        int i4 = i3 % 2;
        return null;
    }
}
