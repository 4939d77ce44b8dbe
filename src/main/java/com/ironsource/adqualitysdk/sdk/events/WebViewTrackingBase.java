/*
 * Adapts untyped EventListener3 callbacks into typed hooks. Each decorate method casts its view
 * arguments to WebView and View and calls a matching on-method whose body here is empty, so
 * subclasses override only the hooks they need. An argument of the wrong type fails with
 * ClassCastException inside the decorate method before any hook runs.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Base listener that casts its arguments to WebView and View; subclasses override the typed methods.
 */
public class WebViewTrackingBase implements EventListener3 {
    /**
     * The mapping follows the code, not the names: decorateStart calls onViewShown, decorateTime
     * calls onViewReady, decorateCpu calls onViewTouched, decorateNetwork calls onViewClicked and
     * decorateOther calls onViewHidden.
     */
    @Override
    public void decorateStart(JSONObject impression, Object view1, Object view2) {
        onViewShown(impression, (WebView) view1, (View) view2);
    }

    public void onViewShown(JSONObject jSONObject, WebView webView, View view) {
    }

    @Override
    public void decorateTime(JSONObject impression, Object view1, Object view2) {
        onViewReady(impression, (WebView) view1, (View) view2);
    }

    public void onViewReady(JSONObject jSONObject, WebView webView, View view) {
    }

    @Override
    public void decorateCpu(JSONObject impression, Object view1, Object view2) {
        onViewTouched(impression, (WebView) view1, (View) view2);
    }

    public void onViewTouched(JSONObject jSONObject, WebView webView, View view) {
    }

    /**
     * In the four-argument forms the second argument is cast to WebView, the third is passed on
     * uncast, and the fourth is cast to View. The hook's own parameter names shift accordingly:
     * its scrollY receives this method's maxScrollY.
     */
    @Override
    public void decorateWithData(JSONObject impression, Object scrollY, Object maxScrollY, Object view) {
        onViewShownWithData(impression, (WebView) scrollY, maxScrollY, (View) view);
    }

    public void onViewShownWithData(JSONObject jSONObject, WebView webView, Object scrollY, View maxScrollY) {
    }

    @Override
    public void decorateCpuData(JSONObject impression, Object scrollY, Object maxScrollY, Object view) {
        onViewTouchedWithData(impression, (WebView) scrollY, maxScrollY, (View) view);
    }

    public void onViewTouchedWithData(JSONObject jSONObject, WebView webView, Object scrollY, View maxScrollY) {
    }

    /**
     * decorateExtra feeds onViewClickedWithData, which is a separate hook from onViewClicked,
     * called by decorateNetwork.
     */
    @Override
    public void decorateExtra(JSONObject impression, Object y, Object h, Object view) {
        onViewClickedWithData(impression, (WebView) y, h, (View) view);
    }

    public void onViewClickedWithData(JSONObject jSONObject, WebView webView, Object y, View h) {
    }

    @Override
    public void decorateNetwork(JSONObject impression, Object view1, Object view2) {
        onViewClicked(impression, (WebView) view1, (View) view2);
    }

    public void onViewClicked(JSONObject jSONObject, WebView webView, View view) {
    }

    @Override
    public void decorateOther(JSONObject impression, Object view1, Object view2) {
        onViewHidden(impression, (WebView) view1, (View) view2);
    }

    public void onViewHidden(JSONObject jSONObject, WebView webView, View view) {
    }
}
