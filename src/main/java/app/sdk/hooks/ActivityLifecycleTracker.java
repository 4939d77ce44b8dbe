package app.sdk.hooks;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.events.cd_2;
import com.ironsource.adqualitysdk.sdk.events.ib_2;
import com.ironsource.adqualitysdk.sdk.events.jc_2;

/**
 * Reports activity pause and resume to the tracker.
 */
public final class ActivityLifecycleTracker extends jc_2 {

    public cd_2 tracker;

    public ActivityLifecycleTracker(cd_2 tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        tracker.ﾒ(ib_2.Ὑ, cd_2.i(tracker, activity));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        tracker.ﾒ(ib_2.Ṿ, cd_2.i(tracker, activity));
    }
}
