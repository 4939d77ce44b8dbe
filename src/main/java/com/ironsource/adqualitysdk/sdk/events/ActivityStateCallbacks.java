/*
 * Seven standard lifecycle events plus onActivityVisible and onActivityHidden, which
 * ActivityCallbacksHub calls right after each resume and pause.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;
import android.os.Bundle;

public interface ActivityStateCallbacks {
    void onActivityCreated(Activity activity, Bundle state);

    void onActivityStarted(Activity activity);

    void onActivityResumed(Activity activity);

    void onActivityVisible(Activity activity);

    void onActivityPaused(Activity activity);

    void onActivityHidden(Activity activity);

    void onActivityStopped(Activity activity);

    void onActivitySaveInstanceState(Activity activity, Bundle state);

    void onActivityDestroyed(Activity activity);
}
