/*
 * Lifecycle listener base that counts started activities. It calls ｋ when the count goes from zero
 * to one and ﻛ when it drops back to zero. Both hooks and all other callbacks are empty here, so
 * subclasses override only what they need.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public abstract class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    private int started;

    public void ｋ(Activity activity) {
    }

    public void ﻛ(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment tests the old value: the first start (0 to 1) calls ｋ, while a second
        // start (1 to 2) does not.
        if (started++ == 0) {
            ｋ(activity);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The started > 0 guard keeps the count from going negative when a stop arrives without a
        // counted start, for example one that began before registration.
        if (started > 0 && --started == 0) {
            ﻛ(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle state) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
