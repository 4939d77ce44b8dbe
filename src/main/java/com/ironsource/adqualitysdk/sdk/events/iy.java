/*
 * Keeps a list of touch points and, once per container, posts a task that adds a
 * touch-intercepting layout to that container. Incoming motion events are copied and handed to a
 * TouchReporter task on TaskExecutor.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import app.sdk.hooks.LayoutWatcher;
import app.sdk.hooks.TouchInterceptLayout;
import app.sdk.hooks.TouchReporter;
import app.sdk.hooks.ViewAttachTask;

public final class iy {
    public static int f;
    public static int g = 1;
    public final List<id_2> touches = new ArrayList<>();
    /**
     * Weak keys let containers be garbage collected, and add returning false prevents a second
     * overlay on the same container.
     */
    private final Set<ViewGroup> overlaid = Collections.newSetFromMap(new WeakHashMap<>());

    public final synchronized void a(id_2 touch) {
        touches.add(touch);
    }

    public static void b(iy tracker, MotionEvent event) {
        // obtain copies the event, because the framework may recycle the original after dispatch.
        TaskExecutor.submit(new TouchReporter(tracker, MotionEvent.obtain(event)));
    }

    public static void d(iy tracker, ViewGroup container, LayoutWatcher watcher) {
        if (tracker.overlaid.add(container)) {
            TaskExecutor.post(new ViewAttachTask(container, new TouchInterceptLayout(tracker, container.getContext()), watcher));
        }
    }
}
