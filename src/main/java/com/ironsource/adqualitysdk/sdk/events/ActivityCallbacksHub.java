/*
 * Process-wide singleton that registers itself with the Application and passes each lifecycle
 * event on to its ActivityStateCallbacks listeners, while also tracking the last resumed activity.
 * Other ActivityLifecycleCallbacks passed to register before init are queued and handed to the
 * Application when init runs; after that they go straight through. Changes to listeners and
 * registrations are synchronized, and each event loops over a copied array, so a listener may add
 * or remove listeners during a callback without a ConcurrentModificationException.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ActivityCallbacksHub extends ActivityCallbacks {
    /**
     * Created when the class loads; it receives no events until init registers it with an
     * Application.
     */
    private static final ActivityCallbacksHub INSTANCE = new ActivityCallbacksHub();
    /**
     * Guarded by the hub's own monitor and never iterated directly during an event.
     */
    private final List<ActivityStateCallbacks> listeners = new ArrayList<>();
    /**
     * Callbacks registered before init, emptied once init hands them to the Application.
     */
    private final List<Application.ActivityLifecycleCallbacks> pending = new ArrayList<>();
    private Application application;
    /**
     * A weak reference, so the hub does not keep an activity from being collected; it starts
     * empty, so getCurrentActivity returns null before the first resume.
     */
    private WeakReference<Activity> current = new WeakReference<>(null);

    public static ActivityCallbacksHub getInstance() {
        return INSTANCE;
    }

    public final synchronized void init(Application app) {
        // Only the first call has any effect; later calls are ignored, even with a different
        // Application.
        if (application == null) {
            application = app;
            app.registerActivityLifecycleCallbacks(this);
            for (Application.ActivityLifecycleCallbacks callbacks : pending) {
                app.registerActivityLifecycleCallbacks(callbacks);
            }
            pending.clear();
        }
    }

    public final synchronized void register(Application.ActivityLifecycleCallbacks callbacks) {
        if (application != null) {
            application.registerActivityLifecycleCallbacks(callbacks);
        } else {
            // Queued until init; the same callbacks added twice are queued twice.
            pending.add(callbacks);
        }
    }

    public final synchronized void unregister(Application.ActivityLifecycleCallbacks callbacks) {
        if (application != null) {
            // Removes from the Application only once init has run; before that, removing from the
            // queue below is enough.
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
        // List.remove drops only the first occurrence, so duplicates added twice need two
        // unregister calls.
        pending.remove(callbacks);
    }

    public final synchronized void addListener(ActivityStateCallbacks listener) {
        // Adding the same listener twice makes it hear every event twice; removeListener takes
        // away one copy per call.
        listeners.add(listener);
    }

    public final synchronized void removeListener(ActivityStateCallbacks listener) {
        listeners.remove(listener);
    }

    /**
     * Not synchronized. Returns null before any resume, after the tracked activity is destroyed,
     * or once it has been collected.
     */
    public final Activity getCurrentActivity() {
        return current.get();
    }

    /**
     * Copies under the lock so that callbacks run outside it; a listener removed during an event
     * still receives the rest of that event.
     */
    private synchronized ActivityStateCallbacks[] snapshot() {
        return listeners.toArray(new ActivityStateCallbacks[0]);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle state) {
        for (ActivityStateCallbacks l : snapshot()) {
            l.onActivityCreated(activity, state);
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        for (ActivityStateCallbacks l : snapshot()) {
            l.onActivityStarted(activity);
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        // Set before the listeners run, so a listener calling getCurrentActivity sees this
        // activity.
        current = new WeakReference<>(activity);
        for (ActivityStateCallbacks l : snapshot()) {
            l.onActivityResumed(activity);
            // Each listener gets resumed and then visible before the next one is called; with
            // listeners A and B the order is A.resumed, A.visible, B.resumed, B.visible.
            l.onActivityVisible(activity);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        for (ActivityStateCallbacks l : snapshot()) {
            l.onActivityPaused(activity);
            // Pausing does not clear current, so getCurrentActivity still returns a paused
            // activity until another one resumes or this one is destroyed.
            l.onActivityHidden(activity);
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        for (ActivityStateCallbacks l : snapshot()) {
            l.onActivityStopped(activity);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle state) {
        for (ActivityStateCallbacks l : snapshot()) {
            l.onActivitySaveInstanceState(activity, state);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Cleared only when the destroyed activity is the tracked one; destroying an older
        // activity after a newer one resumed leaves the newer one in place.
        if (current.get() == activity) {
            current.clear();
        }
        for (ActivityStateCallbacks l : snapshot()) {
            l.onActivityDestroyed(activity);
        }
    }
}
