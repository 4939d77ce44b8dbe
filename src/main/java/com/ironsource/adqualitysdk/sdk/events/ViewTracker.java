/*
 * Tracks the views ViewCollector reports each frame and tells ViewVisibilityListener observers
 * when a view appears or disappears. The scan is a ViewListener on FrameScheduler: addObserver
 * registers it and replays current views to the new observer, and removeObserver unregisters it
 * when the last observer leaves. Each scan compares the collected list with the tracked list,
 * firing onViewAttached for new views and onViewDetached for views no longer collected.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ViewTracker {

    public static ViewTracker instance;
    /**
     * Guarded by this tracker's monitor when adding, removing and notifying.
     */
    public ArrayList observers = new ArrayList();
    /**
     * Scratch list used only during a scan and empty between scans.
     */
    public ArrayList staleViews = new ArrayList();
    public ViewListener scanTask;
    /**
     * Views seen in the latest scan, in order of first appearance; only the scan changes it.
     */
    public ArrayList views = new ArrayList();

    private ViewTracker() {
        ViewTracker viewTracker = this;
        this.scanTask = new ViewListener() {

            @Override
            public final void onFrame() {
                int i = 0;
                List collectViews = ViewCollector.collectViews();
                // Start by treating every tracked view as stale; each view collected this frame is
                // struck off below.
                viewTracker.staleViews.clear();
                viewTracker.staleViews.addAll(viewTracker.views);
                int i2 = 0;
                while (i2 < collectViews.size()) {
                    View view = (View) collectViews.get(i2);
                    viewTracker.staleViews.remove(view);
                    // Only views not yet tracked fire onViewAttached, so a view collected twice in
                    // one frame is added and reported once.
                    if (!viewTracker.views.contains(view)) {
                        viewTracker.views.add(view);
                        synchronized (viewTracker) {
                            Iterator it = viewTracker.observers.iterator();
                            while (it.hasNext()) {
                                ((ViewVisibilityListener) it.next()).onViewAttached(view);
                            }
                        }
                    }
                    i2++;
                }
                // Views left here were tracked but not collected this frame, so they are dropped
                // and reported detached. For example, tracked [A, B] and collected [B, C]: C
                // attaches, A detaches, B stays silent.
                while (i < viewTracker.staleViews.size()) {
                    View view2 = (View) viewTracker.staleViews.get(i);
                    viewTracker.views.remove(view2);
                    synchronized (viewTracker) {
                        Iterator it2 = viewTracker.observers.iterator();
                        while (it2.hasNext()) {
                            ((ViewVisibilityListener) it2.next()).onViewDetached(view2);
                        }
                        i++;
                    }
                }
                // Cleared so no view references stay in the scratch list between frames.
                viewTracker.staleViews.clear();
            }
        };
    }

    public static synchronized ViewTracker getInstance() {
        ViewTracker tracker;
        synchronized (ViewTracker.class) {
            if (instance == null) {
                instance = new ViewTracker();
            }
            tracker = instance;
        }
        return tracker;
    }

    public final void removeObserver(ViewVisibilityListener viewVisibilityListener) {
        synchronized (this) {
            this.observers.remove(viewVisibilityListener);
            if (this.observers.size() == 0) {
                // With the last observer gone, the per-frame scan is unregistered; views already
                // tracked stay in the list.
                TaskExecutor.submit(new RemoveListenerTask(FrameScheduler.getInstance(), this.scanTask));
            }
        }
    }

    public final void addObserver(ViewVisibilityListener viewVisibilityListener) {
        synchronized (this) {
            this.observers.add(viewVisibilityListener);
        }
        // When the scan is already registered the set keeps one entry, though a loop start is
        // still attempted.
        TaskExecutor.submit(new AddListenerTask(FrameScheduler.getInstance(), this.scanTask));
        ViewTracker viewTracker = this;
        // Replays the views already tracked to this new observer only, so it learns of them
        // without waiting for them to reappear.
        TaskExecutor.post(new SafeRunnable() {

            @Override
            public final void execute() {
                Iterator it = viewTracker.views.iterator();
                while (it.hasNext()) {
                    viewVisibilityListener.onViewAttached((View) it.next());
                }
            }
        });
    }
}
