/*
 * Puts the current activity's window root view into a new list for callers to scan.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ViewCollector {
    public static List<View> collectViews() {
        List<View> views = new ArrayList<>();
        Activity activity = ActivityCallbacksHub.getInstance().getCurrentActivity();
        // The list comes back empty when no activity is current or the activity has no window.
        if (activity != null && activity.getWindow() != null) {
            views.add(activity.getWindow().getDecorView());
        }
        return views;
    }
}
