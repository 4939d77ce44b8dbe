/*
 * Forwards two ActivityCallbacks events to one ag instance. ｋ passes straight through to ag's ｋ(),
 * while ﻛ calls ag's ﾇ() only if the ag's g field is true and then clears g, so repeated ﻛ calls
 * trigger ﾇ once until g is set again.
 */
package app.sdk.hooks;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.events.ag;
import com.ironsource.adqualitysdk.sdk.events.ActivityCallbacks;

import java.util.Objects;

public final class ActivityLifecycleHandler extends ActivityCallbacks {
    public ag core;

    public ActivityLifecycleHandler(ag controller) {
        this.core = controller;
    }

    @Override
    public final void ｋ(Activity activity) {
        this.core.ｋ();
    }

    @Override
    public final void ﻛ(Activity activity) {
        ag controller = this.core;
        int i = ag.u + 7;
        ag.t = i % 128;
        int i2 = i % 2;
        // A null core fails here with NullPointerException, before g is read.
        Objects.requireNonNull(controller);
        int i3 = ag.u + 117;
        ag.t = i3 % 128;
        if ((i3 % 2 != 0 ? 0 : 1) != 0) {
            if (controller.g) {
                controller.ﾇ();
                int i4 = ag.t + 103;
                ag.u = i4 % 128;
                int i5 = i4 % 2;
            }
            // g is cleared whether or not it was set.
            controller.g = false;
            int i6 = ag.t + 123;
            ag.u = i6 % 128;
            int i7 = i6 % 2;
            int i8 = ag.u + 115;
            ag.t = i8 % 128;
            int i9 = i8 % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }
}
