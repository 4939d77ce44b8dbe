package app.sdk.hooks;

import android.app.Activity;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.events.ab;
import com.ironsource.adqualitysdk.sdk.events.aw;

import org.json.JSONObject;

public final class WebViewEventDispatcher implements aw.d_2 {

    public ab handler;

    public WebViewEventDispatcher(ab handler) {
        this.handler = handler;
    }

    @Override
    public final void ﻐ(JSONObject json, Object webView, Object activity) {

        this.handler.ﻐ(json, (WebView) webView, (Activity) activity);

    }

    @Override
    public final void ﻛ(JSONObject json, Object webView, Object activity) {

        this.handler.ﻛ(json, (WebView) webView, (Activity) activity);

    }

    @Override
    public final void ｋ(JSONObject json, Object webView, Object activity) {

        this.handler.ｋ(json, (WebView) webView, (Activity) activity);

    }

    @Override
    public final void ﾇ(JSONObject json, Object webView, Object activity) {

        this.handler.ﾇ(json, (WebView) webView, (Activity) activity);

    }

    @Override
    public final void ﾒ(JSONObject json, Object webView, Object activity) {

        this.handler.ﾒ(json, (WebView) webView, (Activity) activity);

    }

    @Override
    public final void ﻐ(JSONObject json, Object webView, Object extra, Object activity) {

        this.handler.ﻐ(json, (WebView) webView, extra, (Activity) activity);

    }

    @Override
    public final void ｋ(JSONObject json, Object webView, Object extra, Object activity) {

        this.handler.ｋ(json, (WebView) webView, extra, (Activity) activity);

    }

    @Override
    public final void ﾒ(JSONObject json, Object webView, Object extra, Object activity) {

        this.handler.ﾒ(json, (WebView) webView, extra, (Activity) activity);

    }

}
