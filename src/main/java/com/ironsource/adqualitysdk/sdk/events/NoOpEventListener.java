/*
 * Ends an EventDecorator chain by ignoring every callback, so a decorator with no delegate can
 * still forward unconditionally. It implements the raw interface, so one instance serves any type
 * arguments.
 */
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONObject;

public final class NoOpEventListener implements EventListener3 {
    public NoOpEventListener() {
    }

    /**
     * All eight methods have empty bodies, leaving the JSON object exactly as the decorators
     * before it left it.
     */
    @Override
    public final void decorateStart(JSONObject jSONObject, Object obj, Object obj2) {
    }

    @Override
    public final void decorateWithData(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
    }

    @Override
    public final void decorateTime(JSONObject jSONObject, Object obj, Object obj2) {
    }

    @Override
    public final void decorateCpu(JSONObject jSONObject, Object obj, Object obj2) {
    }

    @Override
    public final void decorateNetwork(JSONObject jSONObject, Object obj, Object obj2) {
    }

    @Override
    public final void decorateOther(JSONObject jSONObject, Object obj, Object obj2) {
    }

    @Override
    public final void decorateCpuData(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
    }

    @Override
    public final void decorateExtra(JSONObject jSONObject, Object obj, Object obj2, Object obj3) {
    }
}
