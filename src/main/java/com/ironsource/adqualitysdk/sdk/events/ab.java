/*
 * Records each view's layout bounds in parent coordinates and starts or stops layout watching as
 * WebView events arrive. The layout listener and the registrar both receive this tracker, and the
 * static f and h accessors hand them its listener and its map of watched views. Attach events go
 * to the registrar's onViewAttached and detach events go to onViewDetached. The ﾒ detach variant
 * also drops the stored bounds for that view.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import app.sdk.hooks.LayoutChangeListener;
import app.sdk.hooks.LayoutListenerRegistrar;

public final class ab {
    private final View.OnLayoutChangeListener layoutListener = new LayoutChangeListener(this);
    private final Map<View, View.OnLayoutChangeListener> watched = new HashMap<>();
    private final LayoutListenerRegistrar registrar = new LayoutListenerRegistrar(this);
    public final Map<View, Rect> layouts = new HashMap<>();

    public static View.OnLayoutChangeListener f(ab tracker) {
        return tracker.layoutListener;
    }

    public static Map<View, View.OnLayoutChangeListener> h(ab tracker) {
        return tracker.watched;
    }

    /**
     * Overwrites any earlier entry for the view, so the map holds only the latest bounds.
     */
    public final synchronized void ﾇ(View view) {
        layouts.put(view, new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom()));
    }

    public final void ﻐ(JSONObject json, WebView view, Activity activity) {
    }

    public final void ﻛ(JSONObject json, WebView view, Activity activity) {
    }

    public final void ｋ(JSONObject json, WebView view, Activity activity) {
        registrar.onViewDetached(view);
    }

    public final void ﾇ(JSONObject json, WebView view, Activity activity) {
        registrar.onViewAttached(view);
    }

    public final void ﾒ(JSONObject json, WebView view, Activity activity) {
        registrar.onViewDetached(view);
        layouts.remove(view);
    }

    public final void ﻐ(JSONObject json, WebView view, Object extra, Activity activity) {
    }

    public final void ｋ(JSONObject json, WebView view, Object extra, Activity activity) {
    }

    public final void ﾒ(JSONObject json, WebView view, Object extra, Activity activity) {
    }
}
