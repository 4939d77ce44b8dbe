/*
 * Fans one set of r_2 callbacks out to two r_2 targets. The Object-typed decorate overloads cast
 * their View and Activity arguments and route to a typed method: decorateTime and decorateCpuData
 * reach ﾇ, decorateCpu and decorateWithData reach ﻛ, and decorateNetwork reaches ｋ. Each typed
 * method calls c on the caller's thread and then queues the same call on d through TaskExecutor,
 * so d sees each event after c has returned and possibly on another thread.
 */
package com.ironsource.adqualitysdk.sdk.i;

import com.ironsource.adqualitysdk.sdk.events.TaskExecutor;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

/**
 * Forwards each View callback to {@code c} directly and hands the same callback for {@code d} to {@link TaskExecutor}.
 */
public final class cd_2$d extends r_2 {
    /**
     * Target called synchronously; its call finishes before the matching call for d is queued.
     */
    public r_2 c;
    /**
     * Target whose calls run later through TaskExecutor; each typed method reads this field once
     * per call.
     */
    public r_2 d;

    public cd_2$d(r_2 primary, r_2 secondary) {
        this.c = primary;
        this.d = secondary;
    }

    // Untyped overloads cast their arguments and delegate to the typed ones.
    @Override
    public final void decorateTime(JSONObject application, Object view, Object activity) {
        // A wrong argument type throws ClassCastException here, before either target sees the
        // event; null arguments pass the cast unchanged.
        ﾇ(application, (View) view, (Activity) activity);
    }

    @Override
    public final void decorateCpu(JSONObject application, Object view, Object activity) {
        ﻛ(application, (View) view, (Activity) activity);
    }

    @Override
    public final void decorateNetwork(JSONObject application, Object view, Object activity) {
        ｋ(application, (View) view, (Activity) activity);
    }

    @Override
    public final void decorateWithData(JSONObject application, Object view, Object webViewClient, Object activity) {
        // The four-argument form leaves webViewClient uncast and routes to the four-argument ﻛ,
        // not the three-argument one.
        ﻛ(application, (View) view, webViewClient, (Activity) activity);
    }

    @Override
    public final void ﻛ(JSONObject application, View view, Object webViewClient, Activity activity) {
        // c runs first, on the calling thread. An exception there stops d from being handed to
        // TaskExecutor.
        this.c.ﻛ(application, view, webViewClient, activity);
        // Copying d into a local fixes the target at submit time, so reassigning the field
        // afterwards does not redirect a task already queued.
        r_2 secondary = this.d;
        TaskExecutor.submit(() -> secondary.ﻛ(application, view, webViewClient, activity));
    }

    @Override
    public final void decorateCpuData(JSONObject application, Object view, Object webViewClient, Object activity) {
        ﾇ(application, (View) view, webViewClient, (Activity) activity);
    }

    @Override
    public final void ﾇ(JSONObject application, View view, Activity activity) {
        this.c.ﾇ(application, view, activity);
        r_2 secondary = this.d;
        TaskExecutor.submit(() -> secondary.ﾇ(application, view, activity));
    }

    /**
     * No decorate overload in this class routes to ﻐ or ﾒ; they are reached only by calling them
     * by name.
     */
    @Override
    public final void ﻐ(JSONObject application, View view, Activity activity) {
        this.c.ﻐ(application, view, activity);
        r_2 secondary = this.d;
        TaskExecutor.submit(() -> secondary.ﻐ(application, view, activity));
    }

    @Override
    public final void ｋ(JSONObject application, View view, Activity activity) {
        this.c.ｋ(application, view, activity);
        r_2 secondary = this.d;
        TaskExecutor.submit(() -> secondary.ｋ(application, view, activity));
    }

    @Override
    public final void ﾒ(JSONObject application, View view, Activity activity) {
        this.c.ﾒ(application, view, activity);
        r_2 secondary = this.d;
        TaskExecutor.submit(() -> secondary.ﾒ(application, view, activity));
    }

    @Override
    public final void ﻛ(JSONObject application, View view, Activity activity) {
        this.c.ﻛ(application, view, activity);
        r_2 secondary = this.d;
        TaskExecutor.submit(() -> secondary.ﻛ(application, view, activity));
    }

    @Override
    public final void ﾇ(JSONObject application, View view, Object webViewClient, Activity activity) {
        this.c.ﾇ(application, view, webViewClient, activity);
        r_2 secondary = this.d;
        TaskExecutor.submit(() -> secondary.ﾇ(application, view, webViewClient, activity));
    }

    @Override
    public final void ﾒ(JSONObject application, View view, Object webViewClient, Activity activity) {
        this.c.ﾒ(application, view, webViewClient, activity);
        r_2 secondary = this.d;
        TaskExecutor.submit(() -> secondary.ﾒ(application, view, webViewClient, activity));
    }
}
