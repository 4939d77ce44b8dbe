/*
 * Adapts the generic EventListener3 callbacks to WebView hooks: each decorate method casts sender
 * to WebView and activity to Activity and forwards to exactly one empty method, so subclasses
 * override only the hooks they need. The mapping does not follow the names, for example
 * decorateNetwork calls show and decorateCpu calls hide. A sender of another type makes the cast
 * throw ClassCastException, while null passes through.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewEventAdapter implements EventListener3 {
    /**
     * Reached from decorateNetwork; does nothing unless overridden.
     */
    public void show(JSONObject data, WebView view, Activity activity) {
    }

    /**
     * Reached from decorateStart.
     */
    public void resume(JSONObject data, WebView view, Activity activity) {
    }

    /**
     * Reached from decorateTime.
     */
    public void pause(JSONObject data, WebView view, Activity activity) {
    }

    /**
     * Reached from decorateCpu.
     */
    public void hide(JSONObject data, WebView view, Activity activity) {
    }

    /**
     * Reached from decorateOther.
     */
    public void destroy(JSONObject data, WebView view, Activity activity) {
    }

    /**
     * Reached from decorateWithData; extra is passed through uncast.
     */
    public void showExtra(JSONObject data, WebView view, Object extra, Activity activity) {
    }

    /**
     * Reached from decorateCpuData.
     */
    public void resumeExtra(JSONObject data, WebView view, Object extra, Activity activity) {
    }

    /**
     * Reached from decorateExtra.
     */
    public void hideExtra(JSONObject data, WebView view, Object extra, Activity activity) {
    }

    @Override
    public void decorateStart(JSONObject data, Object sender, Object activity) {
        resume(data, (WebView) sender, (Activity) activity);
    }

    @Override
    public void decorateTime(JSONObject data, Object sender, Object activity) {
        pause(data, (WebView) sender, (Activity) activity);
    }

    @Override
    public void decorateCpu(JSONObject data, Object sender, Object activity) {
        hide(data, (WebView) sender, (Activity) activity);
    }

    @Override
    public void decorateNetwork(JSONObject data, Object sender, Object activity) {
        show(data, (WebView) sender, (Activity) activity);
    }

    @Override
    public void decorateOther(JSONObject data, Object sender, Object activity) {
        destroy(data, (WebView) sender, (Activity) activity);
    }

    @Override
    public void decorateWithData(JSONObject data, Object sender, Object extra, Object activity) {
        showExtra(data, (WebView) sender, extra, (Activity) activity);
    }

    @Override
    public void decorateCpuData(JSONObject data, Object sender, Object extra, Object activity) {
        resumeExtra(data, (WebView) sender, extra, (Activity) activity);
    }

    @Override
    public void decorateExtra(JSONObject data, Object sender, Object extra, Object activity) {
        hideExtra(data, (WebView) sender, extra, (Activity) activity);
    }
}
