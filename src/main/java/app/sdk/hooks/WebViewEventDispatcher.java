/*
 * Adapts the untyped EventListener3 callbacks to typed calls on the ab handler, casting the Object
 * arguments to WebView and Activity before forwarding. Three-argument callbacks reach handler
 * overloads taking JSON, WebView and Activity; four-argument ones pass an extra untyped value
 * between them. Some callbacks share a handler name and differ only by arity: decorateStart and
 * decorateWithData both reach ﻐ, decorateCpu and decorateCpuData reach ｋ, decorateOther and
 * decorateExtra reach ﾒ.
 */
package app.sdk.hooks;

import android.app.Activity;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.events.ab;
import com.ironsource.adqualitysdk.sdk.events.EventListener3;

import org.json.JSONObject;

public final class WebViewEventDispatcher implements EventListener3 {

    public ab handler;

    public WebViewEventDispatcher(ab handler) {
        this.handler = handler;
    }

    @Override
    public final void decorateStart(JSONObject json, Object webView, Object activity) {

        // A value of the wrong type in either cast slot throws ClassCastException here, before the
        // handler runs; null passes both casts.
        this.handler.ﻐ(json, (WebView) webView, (Activity) activity);

    }

    @Override
    public final void decorateTime(JSONObject json, Object webView, Object activity) {

        this.handler.ﻛ(json, (WebView) webView, (Activity) activity);

    }

    @Override
    public final void decorateCpu(JSONObject json, Object webView, Object activity) {

        this.handler.ｋ(json, (WebView) webView, (Activity) activity);

    }

    @Override
    public final void decorateNetwork(JSONObject json, Object webView, Object activity) {

        this.handler.ﾇ(json, (WebView) webView, (Activity) activity);

    }

    @Override
    public final void decorateOther(JSONObject json, Object webView, Object activity) {

        this.handler.ﾒ(json, (WebView) webView, (Activity) activity);

    }

    @Override
    public final void decorateWithData(JSONObject json, Object webView, Object extra, Object activity) {

        // extra is passed through uncast, so its type is checked only by the handler.
        this.handler.ﻐ(json, (WebView) webView, extra, (Activity) activity);

    }

    @Override
    public final void decorateCpuData(JSONObject json, Object webView, Object extra, Object activity) {

        this.handler.ｋ(json, (WebView) webView, extra, (Activity) activity);

    }

    @Override
    public final void decorateExtra(JSONObject json, Object webView, Object extra, Object activity) {

        this.handler.ﾒ(json, (WebView) webView, extra, (Activity) activity);

    }

}
