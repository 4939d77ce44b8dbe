/*
 * Process-wide scheduler that notifies registered ViewListeners once per display frame.
 * addListener, removeListener and registerLifecycle submit tasks to TaskExecutor rather than
 * change state directly. scheduleFrame sets scheduled and starts a FrameDispatchTask only when no
 * loop is running and at least one listener exists; the loop runs until ClearScheduledTask resets
 * the flag. registerLifecycle installs activity callbacks so the loop stops when an activity stops
 * and restarts when one starts.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.util.HashSet;

public final class FrameScheduler {

    /**
     * Created on first getInstance call and reused afterwards.
     */
    public static FrameScheduler instance;
    public Choreographer.FrameCallback frameCallback;
    public ActivityCallbacks lifecycleCallback;
    public HashSet listeners = new HashSet();
    public Handler handler;
    /**
     * True while a dispatch loop is running; it keeps scheduleFrame from starting a second loop.
     */
    public boolean scheduled;

    private FrameScheduler() {
        this.handler = new Handler(Looper.getMainLooper());
    }

    public static void scheduleFrame(FrameScheduler choreographerScheduler) {
        if (!choreographerScheduler.scheduled) {
            // Checks a copy of the set; with no listeners nothing starts and scheduled stays
            // false.
            if (!new HashSet(choreographerScheduler.listeners).isEmpty()) {
                choreographerScheduler.scheduled = true;
                TaskExecutor.submit(new FrameDispatchTask(choreographerScheduler));
            }
        }
    }

    public static synchronized FrameScheduler getInstance() {
        FrameScheduler choreographerScheduler;
        synchronized (FrameScheduler.class) {
            if (instance == null) {
                instance = new FrameScheduler();
            }
            choreographerScheduler = instance;
        }
        return choreographerScheduler;
    }

    public final synchronized void registerLifecycle() {
        TaskExecutor.submit(new LifecycleRegisterJob(this));
    }

    public final void addListener(ViewListener viewListener) {
        TaskExecutor.submit(new AddListenerTask(this, viewListener));
    }

    public final void removeListener(ViewListener viewListener) {
        TaskExecutor.submit(new RemoveListenerTask(this, viewListener));
    }
}
