/*
 * One frame step of the FrameScheduler loop. While scheduled is true it posts a ListenerNotifyTask
 * for each listener to the main-thread handler and reposts itself for the next frame; once the
 * flag is false it drops the cached frame callback and stops.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.Choreographer;

import java.util.HashSet;

public final class FrameDispatchTask extends SafeRunnable {

    public FrameScheduler frameScheduler;

    @Override
    public final void execute() {
        if (this.frameScheduler.scheduled) {
            // Iterates a copy, so listeners added or removed during this pass don't affect it.
            Object[] array = new HashSet(this.frameScheduler.listeners).toArray();
            int length = array.length;
            int i = 0;
            while (i < length) {
                this.frameScheduler.handler.post(new ListenerNotifyTask((ViewListener) array[i]));
                i++;
            }
            // The adapter is created once and reused on every frame; clearing it on stop means the
            // next loop builds a fresh one.
            if (this.frameScheduler.frameCallback == null) {
                this.frameScheduler.frameCallback = new FrameCallbackAdapter(this);
            }
            Choreographer.getInstance().postFrameCallback(this.frameScheduler.frameCallback);
            return;
        }
        this.frameScheduler.frameCallback = null;
    }

    public FrameDispatchTask(FrameScheduler choreographerScheduler) {
        this.frameScheduler = choreographerScheduler;
    }
}
