/*
 * Moves each click callback onto TaskExecutor, so onClick returns at once and the wrapped callback
 * later receives the same source and view on the executor.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.View;

public final class ClickDispatcher implements ClickSource.ClickCallback {
    public final ClickSource.ClickCallback callback;

    public ClickDispatcher(ClickSource.ClickCallback clickCallback) {
        this.callback = clickCallback;
    }

    @Override
    public final void onClick(final ClickSource clickSource, final View view) {
        TaskExecutor.submit(new SafeRunnable() { // from class: com.ironsource.adqualitysdk.sdk.events.ClickDispatcher.1
            @Override
            public final void execute() {
                callback.onClick(clickSource, view);
            }
        });
    }
}
