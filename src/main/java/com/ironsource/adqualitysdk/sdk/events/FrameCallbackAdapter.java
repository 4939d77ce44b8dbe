/*
 * Lets a FrameDispatchTask be posted as a Choreographer frame callback; each frame runs the task,
 * which can then post this same adapter again.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.Choreographer;

public final class FrameCallbackAdapter implements Choreographer.FrameCallback {

    public FrameDispatchTask scheduler;

    public FrameCallbackAdapter(FrameDispatchTask frameDispatchTask) {
        this.scheduler = frameDispatchTask;
    }

    @Override
    public final void doFrame(long j) {
        this.scheduler.run();
    }
}
