/*
 * Abstract WebView tracker that collects WebViews from activities and forwards every decoration
 * call to one listener. Subclasses decide how WebViews are found, through trackWebViews, which
 * view is the content view, and which adapter and provider are used. trackActivity adds newly
 * found WebViews to a shared list without duplicates, and sendEvent passes one event to
 * decorateStart once for each tracked view. Each decorate method is a null-guarded pass-through,
 * so with no listener set the event JSON is left unchanged. The nested BaseConfig is a plain set
 * of matching and tracking options filled through setters.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseTracker implements EventListener3<WebView, Activity> {
    /**
     * Typed as the nested BaseConfig declared below, not the package-level class of the same name,
     * because the member class shadows it here.
     */
    public BaseConfig baseConfig;
    public EventListener3 listener;
    /**
     * Grows only through trackActivity; no code in this class removes views, and the list holds
     * strong references to them.
     */
    public final List<WebView> tracked = new ArrayList<>();

    /**
     * The tracker context argument is not stored.
     */
    public BaseTracker(TrackerContext trackerContext) {
    }

    public abstract EventListener3<WebView, Activity> getProvider();

    public abstract View getContentView(Object target);

    public abstract ViewAdapter createAdapter();

    public abstract void trackWebViews(Object target, List list);

    public final void setListener(EventListener3 listener) {
        this.listener = listener;
    }

    /**
     * Synchronized so that concurrent calls cannot both add the same view.
     */
    public final synchronized void trackActivity(Activity activity) {
        List<WebView> views = new ArrayList<>();
        trackWebViews(activity, views);
        for (WebView view : views) {
            // Example: if tracked holds A and the activity yields A and B, only B is appended.
            if (!tracked.contains(view)) {
                tracked.add(view);
            }
        }
    }

    @Override
    public final void decorateStart(JSONObject json, WebView view, Activity activity) {
        // With no listener set, the call returns without touching the JSON.
        if (listener != null) {
            listener.decorateStart(json, view, activity);
        }
    }

    @Override
    public final void decorateWithData(JSONObject json, WebView view, Object data, Activity activity) {
        if (listener != null) {
            listener.decorateWithData(json, view, data, activity);
        }
    }

    @Override
    public final void decorateTime(JSONObject json, WebView view, Activity activity) {
        if (listener != null) {
            listener.decorateTime(json, view, activity);
        }
    }

    @Override
    public final void decorateCpu(JSONObject json, WebView view, Activity activity) {
        if (listener != null) {
            listener.decorateCpu(json, view, activity);
        }
    }

    @Override
    public final void decorateNetwork(JSONObject json, WebView view, Activity activity) {
        if (listener != null) {
            listener.decorateNetwork(json, view, activity);
        }
    }

    @Override
    public final void decorateOther(JSONObject json, WebView view, Activity activity) {
        if (listener != null) {
            listener.decorateOther(json, view, activity);
        }
    }

    @Override
    public final void decorateCpuData(JSONObject json, WebView view, Object data, Activity activity) {
        if (listener != null) {
            listener.decorateCpuData(json, view, data, activity);
        }
    }

    @Override
    public final void decorateExtra(JSONObject json, WebView view, Object data, Activity activity) {
        if (listener != null) {
            listener.decorateExtra(json, view, data, activity);
        }
    }

    public final void sendEvent(JSONObject event, Activity activity, String id) {
        // Iterates a copy of the list; each tracked view gets decorateStart with the same JSON
        // object, so decorations from all views build up in one event, and id is not read.
        for (WebView view : new ArrayList<>(tracked)) {
            decorateStart(event, view, activity);
        }
    }

    /**
     * Plain option holder; the setters only store values, so any checks on them are left to the
     * code that reads the fields.
     */
    public abstract static class BaseConfig {
        public String selector;
        public List<String> viewClasses;
        public boolean includeHidden;
        public boolean allowNested;
        public boolean visibleOnly;
        public boolean matchAll;
        public boolean recursive;
        public boolean trackClicks;
        public boolean trackLoads;
        public boolean allowJs;
        public boolean logEvents;
        public List<String> excluded;

        public final void setSelector(String selector) {
            this.selector = selector;
        }

        public final void setViewClasses(List<String> viewClasses) {
            this.viewClasses = viewClasses;
        }

        public final void setIncludeHidden(boolean includeHidden) {
            this.includeHidden = includeHidden;
        }

        public final void setAllowNested(boolean allowNested) {
            this.allowNested = allowNested;
        }

        public final void setVisibleOnly(boolean visibleOnly) {
            this.visibleOnly = visibleOnly;
        }

        public final void setMatchAll(boolean matchAll) {
            this.matchAll = matchAll;
        }

        public final void setRecursive(boolean recursive) {
            this.recursive = recursive;
        }

        public final void setTrackClicks(boolean trackClicks) {
            this.trackClicks = trackClicks;
        }

        public final void setTrackLoads(boolean trackLoads) {
            this.trackLoads = trackLoads;
        }

        public final void setAllowJs(boolean allowJs) {
            this.allowJs = allowJs;
        }

        public final void setLogEvents(boolean logEvents) {
            this.logEvents = logEvents;
        }

        /**
         * The ignored ids are stored in the excluded field.
         */
        public final void setIgnoredIds(List<String> ignoredIds) {
            this.excluded = ignoredIds;
        }
    }
}
