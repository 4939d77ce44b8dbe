/*
 * Base EventListener3 that forwards each untyped decorate callback to an overridable typed method,
 * casting view to View and activity to Activity. The defaults do nothing, so subclasses override
 * only the hooks they need. Mapping: start goes to ﻐ, time to ﻛ, cpu to ｋ, network to ﾇ and other
 * to ﾒ; withData goes to ﻛ, cpuData to ﾇ and extra to ﾒ, with the extra argument passed uncast.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.app.Activity;
import android.view.View;

import com.ironsource.adqualitysdk.sdk.events.EventListener3;

import org.json.JSONObject;

public abstract class r_2 implements EventListener3 {
    public void ﻐ(JSONObject json, View view, Activity activity) {
    }

    public void ﻛ(JSONObject json, View view, Activity activity) {
    }

    public void ｋ(JSONObject json, View view, Activity activity) {
    }

    public void ﾇ(JSONObject json, View view, Activity activity) {
    }

    public void ﾒ(JSONObject json, View view, Activity activity) {
    }

    public void ﻛ(JSONObject json, View view, Object extra, Activity activity) {
    }

    public void ﾇ(JSONObject json, View view, Object extra, Activity activity) {
    }

    public void ﾒ(JSONObject json, View view, Object extra, Activity activity) {
    }

    @Override
    public void decorateStart(JSONObject json, Object view, Object activity) {
        // The casts throw ClassCastException on the wrong type; a null view or activity passes
        // through as null.
        ﻐ(json, (View) view, (Activity) activity);
    }

    @Override
    public void decorateTime(JSONObject json, Object view, Object activity) {
        ﻛ(json, (View) view, (Activity) activity);
    }

    @Override
    public void decorateCpu(JSONObject json, Object view, Object activity) {
        ｋ(json, (View) view, (Activity) activity);
    }

    @Override
    public void decorateNetwork(JSONObject json, Object view, Object activity) {
        ﾇ(json, (View) view, (Activity) activity);
    }

    @Override
    public void decorateOther(JSONObject json, Object view, Object activity) {
        ﾒ(json, (View) view, (Activity) activity);
    }

    @Override
    public void decorateWithData(JSONObject json, Object view, Object extra, Object activity) {
        // Shares its name with the three-argument ﻛ; the extra argument selects this overload.
        ﻛ(json, (View) view, extra, (Activity) activity);
    }

    @Override
    public void decorateCpuData(JSONObject json, Object view, Object extra, Object activity) {
        ﾇ(json, (View) view, extra, (Activity) activity);
    }

    @Override
    public void decorateExtra(JSONObject json, Object view, Object extra, Object activity) {
        ﾒ(json, (View) view, extra, (Activity) activity);
    }
}
