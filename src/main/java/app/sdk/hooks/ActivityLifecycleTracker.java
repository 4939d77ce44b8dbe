/*
 * Forwards activity pause and resume to the tracker's ﾒ method, tagging each with a different ib_2
 * constant and passing the value Environment2.i derives from the tracker and that activity.
 */
package app.sdk.hooks;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.events.Environment2;
import com.ironsource.adqualitysdk.sdk.events.ib_2;
import com.ironsource.adqualitysdk.sdk.events.ActivityCallbacks;

/**
 * Reports activity pause and resume to the tracker.
 */
public final class ActivityLifecycleTracker extends ActivityCallbacks {

    public Environment2 tracker;

    public ActivityLifecycleTracker(Environment2 tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        tracker.ﾒ(ib_2.Ὑ, Environment2.i(tracker, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        tracker.ﾒ(ib_2.Ṿ, Environment2.i(tracker, activity));
    }
}
