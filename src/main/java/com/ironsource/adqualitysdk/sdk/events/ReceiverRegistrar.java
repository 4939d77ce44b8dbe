/*
 * Adapter function for registering a broadcast receiver: it casts argument slots 0 to 2 to an
 * AppLovinBroadcastManager, a Receiver and an IntentFilter, steps the AppLovinAdapter counters and
 * calls AppLovinAdapter.registerReceiver with no arguments.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.IntentFilter;

import com.applovin.impl.sdk.AppLovinBroadcastManager;

import java.util.List;

public final class ReceiverRegistrar implements AdapterBase.Function {
    @Override // com.ironsource.adqualitysdk.sdk.events.AdapterBase.Function
    public final Object invoke(List<Object> list, CallContext callContext) {
        // The three casts fix the expected argument order; a wrongly typed entry throws
        // ClassCastException before any counter changes.
        AppLovinBroadcastManager appLovinBroadcastManager = (AppLovinBroadcastManager) list.get(0);
        AppLovinBroadcastManager.Receiver receiver = (AppLovinBroadcastManager.Receiver) list.get(1);
        IntentFilter intentFilter = (IntentFilter) list.get(2);
        int i = AppLovinAdapter.branchState + 7;
        AppLovinAdapter.branchIndex = i % 128;
        int i2 = i % 2;
        AppLovinAdapter.registerReceiver();
        throw null;
    }
}
