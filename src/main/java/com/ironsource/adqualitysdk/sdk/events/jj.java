/*
 * Pair of callbacks, each taking the Activity concerned.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;

public interface jj {
    void ﻐ(Activity activity);

    void ﾇ(Activity activity);
}
