package com.ironsource.adqualitysdk.sdk.i;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.util.Pair;
import android.widget.VideoView;

import java.util.List;

public final class ch_2 extends cr {

    public static long ﾒ() {
        return jn.ﻐ();
    }

    /**
     * Index 0 must hold a VideoView, and the value from jk.ﻛ is returned unchanged.
     */
    public static Object ﮐ(List<Object> substitutions) {
        return jk.ﻛ(cr.ｋ(substitutions, 0, VideoView.class));
    }

    public static Object ﾇ(List<Object> params) {
        return aj.ﾒ(cr.ｋ(params, 0, Context.class));
    }

    /**
     * Reads a Pair at index 0. ﻐ returns its first element and ﻛ returns its second.
     */
    public static Object ﻐ(List<Object> substitutions) {
        return cr.ｋ(substitutions, 0, Pair.class).first;
    }

    public static Object ﻛ(List<Object> substitutions) {
        return cr.ｋ(substitutions, 0, Pair.class).second;
    }

    /**
     * Expects a Context, a BroadcastReceiver and an IntentFilter at indices 0, 1 and 2, and always
     * returns null.
     */
    public static Object ｋ(List<Object> params) {
        Context first = cr.ｋ(params, 0, Context.class);
        BroadcastReceiver receiver = cr.ｋ(params, 1, BroadcastReceiver.class);
        IntentFilter filter = cr.ｋ(params, 2, IntentFilter.class);
        // aj.ﾒ of the Context is passed on, not the Context itself.
        aj.ｋ(aj.ﾒ(first), receiver, filter);
        return null;
    }

    /**
     * Expects a Context at 0 and a BroadcastReceiver at 1, and always returns null.
     */
    public static Object ﾒ(List<Object> params) {
        Context first = cr.ｋ(params, 0, Context.class);
        BroadcastReceiver receiver = cr.ｋ(params, 1, BroadcastReceiver.class);
        aj.ﻐ(aj.ﾒ(first), receiver);
        return null;
    }
}
