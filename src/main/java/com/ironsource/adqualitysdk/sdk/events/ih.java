/*
 * Predicate over a single View that returns true or false.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.View;

public interface ih {
    boolean ﾒ(View view);
}
