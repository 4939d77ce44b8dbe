package com.ironsource.adqualitysdk.sdk.events;

import android.view.MotionEvent;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.sdk.hooks.LayoutWatcher;
import app.sdk.hooks.TouchInterceptLayout;
import app.sdk.hooks.TouchReporter;
import app.sdk.hooks.ViewAttachTask;

public final class iy {
    public static int f;
    public static int g = 1;
    public final List<id_2> touches = new ArrayList<>();
    private TouchInterceptLayout overlay;

    public final synchronized void a(id_2 touch) {
        touches.add(touch);
    }

    public static void b(iy tracker, MotionEvent event) {
        TaskExecutor.submit(new TouchReporter(tracker, MotionEvent.obtain(event)));
    }

    public static void d(iy tracker, ViewGroup container, LayoutWatcher watcher) {
        if (tracker.overlay == null || tracker.overlay.getParent() != container) {
            tracker.overlay = new TouchInterceptLayout(tracker, container.getContext());
            TaskExecutor.post(new ViewAttachTask(container, tracker.overlay, watcher));
        }
    }
}
