/*
 * Holds one Activity and, when run through SafeRunnable, passes it to
 * ActivityHelper.handleActivity.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;

public final class ActivityStartTask extends SafeRunnable {

    public Activity activity;

    @Override
    public final void execute() throws Exception {
        ActivityHelper.handleActivity(this.activity);
    }

    public ActivityStartTask(Activity activity) {
        this.activity = activity;
    }
}
