package com.ironsource.adqualitysdk.sdk.events;

import android.view.MotionEvent;
import android.view.View;

public final class TouchPostWrapper implements TouchListenerWrapper.TouchCallback {
    public final TouchListenerWrapper.TouchCallback delegate;

    public TouchPostWrapper(TouchListenerWrapper.TouchCallback touchCallback) {
        this.delegate = touchCallback;
    }

    @Override
    public final boolean onTouchEventCallback(final TouchListenerWrapper touchListenerWrapper, final View view, final MotionEvent event) {
        // The framework recycles the event once this call returns, so the other thread gets a copy.
        final MotionEvent motionEvent = MotionEvent.obtain(event);
        TaskExecutor.submit(new SafeRunnable() { // from class: com.ironsource.adqualitysdk.sdk.events.TouchPostWrapper.1
            @Override
            public final void execute() {
                delegate.onTouchEventCallback(touchListenerWrapper, view, motionEvent);
            }
        });
        return false;
    }
}
