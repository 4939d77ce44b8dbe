/*
 * Static helpers that read positional arguments from a list with TypedArgs.getArg, each naming the
 * index and expected class, and return either a derived value or null.
 */
package com.ironsource.adqualitysdk.sdk.i;

import com.ironsource.adqualitysdk.sdk.events.TypedArgs;
import com.ironsource.adqualitysdk.sdk.events.LocalBroadcaster;
import com.ironsource.adqualitysdk.sdk.events.Clock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.Pair;
import android.widget.VideoView;

import java.util.List;

public final class ch_2 extends TypedArgs {

    /**
     * Takes no list; it shares the name ﾒ with the unregister helper and differs only by
     * parameters.
     */
    public static long ﾒ() {
        return Clock.uptime();
    }

    public static Object ﮐ(List<Object> substitutions) {
        return jk.ﻛ(TypedArgs.getArg(substitutions, 0, VideoView.class));
    }

    public static Object ﾇ(List<Object> params) {
        return LocalBroadcaster.getInstance(TypedArgs.getArg(params, 0, Context.class));
    }

    /**
     * Expects a Pair at index 0; ﻐ returns its first element and ﻛ below returns its second.
     */
    public static Object ﻐ(List<Object> substitutions) {
        return TypedArgs.getArg(substitutions, 0, Pair.class).first;
    }

    public static Object ﻛ(List<Object> substitutions) {
        return TypedArgs.getArg(substitutions, 0, Pair.class).second;
    }

    /**
     * Expects a Context, a BroadcastReceiver and an IntentFilter at indices 0, 1 and 2, and
     * returns null because registering yields no value.
     */
    public static Object ｋ(List<Object> params) {
        Context first = TypedArgs.getArg(params, 0, Context.class);
        BroadcastReceiver receiver = TypedArgs.getArg(params, 1, BroadcastReceiver.class);
        IntentFilter filter = TypedArgs.getArg(params, 2, IntentFilter.class);
        // LocalBroadcaster.getInstance of the Context is passed on, not the Context itself.
        LocalBroadcaster.getInstance(first).registerReceiver(receiver, filter);
        return null;
    }

    /**
     * Counterpart to ｋ that reads the Context and receiver at indices 0 and 1, needs no
     * IntentFilter and also returns null.
     */
    public static Object ﾒ(List<Object> params) {
        Context first = TypedArgs.getArg(params, 0, Context.class);
        BroadcastReceiver receiver = TypedArgs.getArg(params, 1, BroadcastReceiver.class);
        LocalBroadcaster.getInstance(first).unregisterReceiver(receiver);
        return null;
    }
}
