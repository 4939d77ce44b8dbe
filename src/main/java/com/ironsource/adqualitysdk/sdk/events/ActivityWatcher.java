/*
 * Registered activity lifecycle listener bound to one RevenueReporter: each time an activity is
 * destroyed, it posts a RevenueReportTask built from this watcher to TaskExecutor.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;

public final class ActivityWatcher extends ActivityCallbacks {

    public final RevenueReporter revenueReporter;

    public ActivityWatcher(RevenueReporter revenueReporter) {
        this.revenueReporter = revenueReporter;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        TaskExecutor.post(new RevenueReportTask(this));
    }
}
