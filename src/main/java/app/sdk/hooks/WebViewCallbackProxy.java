package app.sdk.hooks;

import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.events.s_2;
import com.ironsource.adqualitysdk.sdk.events.v_2;

import org.json.JSONObject;

/**
 * Forwards each WebView tracking callback to the primary tracker directly
 * and to the secondary one through the SDK's task queue.
 */
public final class WebViewCallbackProxy extends v_2 {

    public v_2 primary;
    public v_2 secondary;

    public WebViewCallbackProxy(v_2 primary, v_2 secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void ﻐ(JSONObject json, Object webView, Object view) {
        ﾇ(json, (WebView) webView, (View) view);
    }

    @Override
    public final void ﻛ(JSONObject json, Object webView, Object view) {
        ﻐ(json, (WebView) webView, (View) view);
    }

    @Override
    public final void ｋ(JSONObject json, Object webView, Object view) {
        ﾒ(json, (WebView) webView, (View) view);
    }

    @Override
    public final void ﾇ(JSONObject json, Object webView, Object view) {
        ﻛ(json, (WebView) webView, (View) view);
    }

    @Override
    public final void ﾒ(JSONObject json, Object webView, Object view) {
        ｋ(json, (WebView) webView, (View) view);
    }

    @Override
    public final void ﻐ(JSONObject json, Object webView, Object data, Object view) {
        ﾇ(json, (WebView) webView, data, (View) view);
    }

    @Override
    public final void ﾒ(JSONObject json, Object webView, Object data, Object view) {
        ﻐ(json, (WebView) webView, data, (View) view);
    }

    @Override
    public final void ﻛ(JSONObject json, WebView webView, View view) {
        primary.ﻛ(json, webView, view);
        s_2.ﾇ(new JsEmitTask(secondary, json, webView, view));
    }

    @Override
    public final void ﾇ(JSONObject json, WebView webView, View view) {
        primary.ﾇ(json, webView, view);
        s_2.ﾇ(new ThreeArgEventTask(secondary, json, webView, view));
    }

    @Override
    public final void ﻐ(JSONObject json, WebView webView, View view) {
        primary.ﻐ(json, webView, view);
        s_2.ﾇ(new JsCallWithArgsTask(secondary, json, webView, view));
    }

    @Override
    public final void ｋ(JSONObject json, WebView webView, View view) {
        primary.ｋ(json, webView, view);
        s_2.ﾇ(new JsNotifyTask(secondary, json, webView, view));
    }

    @Override
    public final void ﾒ(JSONObject json, WebView webView, View view) {
        primary.ﾒ(json, webView, view);
        s_2.ﾇ(new JsEmitAltTask(secondary, json, webView, view));
    }

    @Override
    public final void ﾇ(JSONObject json, WebView webView, Object data, View view) {
        primary.ﾇ(json, webView, data, view);
        s_2.ﾇ(new JsCallWith3ArgsAltTask(secondary, json, webView, data, view));
    }

    @Override
    public final void ﻐ(JSONObject json, WebView webView, Object data, View view) {
        primary.ﻐ(json, webView, data, view);
        s_2.ﾇ(new JsCallWith3ArgsTask(secondary, json, webView, data, view));
    }

    @Override
    public final void ｋ(JSONObject json, WebView webView, Object data, View view) {
        primary.ｋ(json, webView, data, view);
        s_2.ﾇ(new FourArgEventTask(secondary, json, webView, data, view));
    }
}
