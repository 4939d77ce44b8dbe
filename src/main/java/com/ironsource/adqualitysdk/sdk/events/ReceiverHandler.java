/*
 * Broadcast receiver that feeds each received intent to a Binding. The argument list is built with
 * EventUtils.dispatch from args plus this receiver, the context and the intent, then applied with
 * bridge and env.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public final class ReceiverHandler extends BroadcastReceiver {
    public final List args;
    public final Binding binding;
    public final BridgeListener bridge;
    public final Environment2 env;
    public boolean enabled;

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // enabled true applies on the thread delivering onReceive; false moves both dispatch and
        // apply onto TaskExecutor, unlike handlers that always dispatch first.
        if (enabled) {
            binding.apply(bridge, env, EventUtils.dispatch(args, new Object[]{this, context, intent}));
        } else {
            TaskExecutor.submit(new SafeRunnable() { // from class: com.ironsource.adqualitysdk.sdk.events.ReceiverHandler.1
                @Override // com.ironsource.adqualitysdk.sdk.events.SafeRunnable
                public final void execute() {
                    // ReceiverHandler.this is needed because a bare this here would be the
                    // anonymous runnable.
                    binding.apply(bridge, env, EventUtils.dispatch(args, new Object[]{ReceiverHandler.this, context, intent}));
                }
            });
        }
    }

    public ReceiverHandler(boolean z, Binding binding, BridgeListener bridgeListener, Environment2 environment2, List list) {
        this.enabled = z;
        this.binding = binding;
        this.bridge = bridgeListener;
        this.env = environment2;
        this.args = list;
    }
}
