/*
 * Passes the AdInteractor and StateMachine.Listener from the first two arguments to
 * VendorAdapter.bindInteractorListener and returns null, since the binding is its only effect.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.smaato.sdk.core.ad.AdInteractor;
import com.smaato.sdk.core.util.StateMachine;

import java.util.List;

/** Hands an AdInteractor and a state machine listener to VendorAdapter. */
public final class InteractorListenerBinder implements AdapterBase.Function {

    @Override
    public final Object invoke(List<Object> args, CallContext callContext) {
        AdInteractor interactor = (AdInteractor) args.get(0);
        StateMachine.Listener listener = (StateMachine.Listener) args.get(1);
        int state = VendorAdapter.controlState + 45;
        VendorAdapter.controlCursor = state % 128;
        // The branch code is fixed before the binding call, so the binding happens on both paths.
        // Code 87, from an odd controlState plus 45, returns after setting controlCursor from
        // controlState plus 5; code 37 follows the binding with a NullPointerException.
        int branch = state % 2 == 0 ? 37 : 87;
        VendorAdapter.bindInteractorListener(interactor, listener);
        if (branch != 37) {
            int nextState = VendorAdapter.controlState + 5;
            VendorAdapter.controlCursor = nextState % 128;
            int nextParity = nextState % 2;
            return null;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }
}
