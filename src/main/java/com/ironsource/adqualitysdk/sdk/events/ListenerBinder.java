/*
 * Function that attaches the VASTControllerListener in the second list slot to the VASTController
 * in the first through YasClassRegistry.setVastListener, and returns null.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.yahoo.ads.vastcontroller.VASTController;

import java.util.List;

public final class ListenerBinder implements AdapterBase.Function {
    @Override
    public final Object invoke(List<Object> list, CallContext callContext) {
        VASTController controller = (VASTController) list.get(0);
        VASTController.VASTControllerListener listener = (VASTController.VASTControllerListener) list.get(1);
        int state = YasClassRegistry.cursor + 23;
        YasClassRegistry.step = state % 128;
        int parity = state % 2;
        YasClassRegistry.setVastListener(controller, listener);
        // From cursor 0, step becomes 23, the helper sets it to 83, and cursor ends at (83 + 105)
        // % 128 = 60.
        int nextState = YasClassRegistry.step + 105;
        YasClassRegistry.cursor = nextState % 128;
        int nextParity = nextState % 2;
        return null;
    }
}
