/*
 * Listener pair notified when a view is attached or detached.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.View;

public interface ViewVisibilityListener {
    void onViewAttached(View view);

    void onViewDetached(View view);
}
