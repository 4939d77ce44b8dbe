/*
 * Adapter function for unregistering a receiver that casts argument slots 0 and 1 to an
 * AppLovinBroadcastManager and a Receiver and steps the AppLovinAdapter counters; on both branches
 * it ends by throwing IncompatibleClassChangeError and returns no value.
 */
package com.ironsource.adqualitysdk.sdk.events;

import com.applovin.impl.sdk.AppLovinBroadcastManager;

import java.util.List;

public final class ReceiverUnregistrar implements AdapterBase.Function {
    @Override // com.ironsource.adqualitysdk.sdk.events.AdapterBase.Function
    public final Object invoke(List<Object> list, CallContext callContext) {
        boolean z;
        AppLovinBroadcastManager appLovinBroadcastManager = (AppLovinBroadcastManager) list.get(0);
        AppLovinBroadcastManager.Receiver receiver = (AppLovinBroadcastManager.Receiver) list.get(1);
        // i2 is the new branchState, and the next step adds 17 to it, so the two updates chain.
        int i = AppLovinAdapter.branchIndex + 31;
        int i2 = i % 128;
        AppLovinAdapter.branchState = i2;
        if (i % 2 == 0) {
            z = false;
        } else {
            z = true;
        }
        int i3 = i2 + 17;
        AppLovinAdapter.branchIndex = i3 % 128;
        int i4 = i3 % 2;
        if (!z) {
            throw new IncompatibleClassChangeError();
        }
        throw new IncompatibleClassChangeError();
    }
}
