/*
 * Sends WebView tracking events to two trackers. Each on... method calls the primary tracker at
 * once and then submits a task to TaskExecutor that delivers the same arguments to the secondary
 * tracker. The decorate... methods take untyped arguments, cast them to WebView and View and route
 * to the matching on... method, so a wrong argument type fails with ClassCastException before
 * either tracker is called. The primary is always called before the task for the secondary is
 * submitted.
 */
package app.sdk.hooks;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.events.TaskExecutor;
import com.ironsource.adqualitysdk.sdk.events.WebViewTrackingBase;

import org.json.JSONObject;

/**
 * Forwards each WebView tracking callback to the primary tracker directly
 * and to the secondary one through the SDK's task queue.
 */
public final class WebViewCallbackProxy extends WebViewTrackingBase {

    /**
     * Called synchronously on the caller's thread.
     */
    public WebViewTrackingBase primary;
    /**
     * Reached only through tasks submitted to TaskExecutor.
     */
    public WebViewTrackingBase secondary;

    public WebViewCallbackProxy(WebViewTrackingBase primary, WebViewTrackingBase secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void decorateStart(JSONObject json, Object webView, Object view) {
        // The names do not line up: decorateStart routes to onViewShown, decorateTime to
        // onViewReady, decorateCpu to onViewTouched, decorateNetwork to onViewClicked and
        // decorateOther to onViewHidden.
        onViewShown(json, (WebView) webView, (View) view);
    }

    @Override
    public final void decorateTime(JSONObject json, Object webView, Object view) {
        onViewReady(json, (WebView) webView, (View) view);
    }

    @Override
    public final void decorateCpu(JSONObject json, Object webView, Object view) {
        onViewTouched(json, (WebView) webView, (View) view);
    }

    @Override
    public final void decorateNetwork(JSONObject json, Object webView, Object view) {
        onViewClicked(json, (WebView) webView, (View) view);
    }

    @Override
    public final void decorateOther(JSONObject json, Object webView, Object view) {
        onViewHidden(json, (WebView) webView, (View) view);
    }

    @Override
    public final void decorateWithData(JSONObject json, Object webView, Object data, Object view) {
        // decorateWithData routes to onViewShownWithData and decorateExtra to
        // onViewClickedWithData; no decorate method here leads to onViewTouchedWithData.
        onViewShownWithData(json, (WebView) webView, data, (View) view);
    }

    @Override
    public final void decorateExtra(JSONObject json, Object webView, Object data, Object view) {
        onViewClickedWithData(json, (WebView) webView, data, (View) view);
    }

    @Override
    public final void onViewClicked(JSONObject json, WebView webView, View view) {
        primary.onViewClicked(json, webView, view);
        // If the primary throws, this task is not submitted and the secondary never sees the
        // event; the same holds for every method below.
        TaskExecutor.submit(new JsEmitTask(secondary, json, webView, view));
    }

    @Override
    public final void onViewShown(JSONObject json, WebView webView, View view) {
        primary.onViewShown(json, webView, view);
        TaskExecutor.submit(new ThreeArgEventTask(secondary, json, webView, view));
    }

    @Override
    public final void onViewReady(JSONObject json, WebView webView, View view) {
        primary.onViewReady(json, webView, view);
        TaskExecutor.submit(new JsCallWithArgsTask(secondary, json, webView, view));
    }

    @Override
    public final void onViewHidden(JSONObject json, WebView webView, View view) {
        primary.onViewHidden(json, webView, view);
        TaskExecutor.submit(new JsNotifyTask(secondary, json, webView, view));
    }

    @Override
    public final void onViewTouched(JSONObject json, WebView webView, View view) {
        primary.onViewTouched(json, webView, view);
        TaskExecutor.submit(new JsEmitAltTask(secondary, json, webView, view));
    }

    @Override
    public final void onViewShownWithData(JSONObject json, WebView webView, Object data, View view) {
        primary.onViewShownWithData(json, webView, data, view);
        TaskExecutor.submit(new JsCallWith3ArgsAltTask(secondary, json, webView, data, view));
    }

    @Override
    public final void onViewClickedWithData(JSONObject json, WebView webView, Object data, View view) {
        primary.onViewClickedWithData(json, webView, data, view);
        TaskExecutor.submit(new JsCallWith3ArgsTask(secondary, json, webView, data, view));
    }

    @Override
    public final void onViewTouchedWithData(JSONObject json, WebView webView, Object data, View view) {
        primary.onViewTouchedWithData(json, webView, data, view);
        // The queued task calls decorateCpuData on the secondary with the WebView, the data and
        // the View in that order.
        TaskExecutor.submit(new FourArgEventTask(secondary, json, webView, data, view));
    }
}
