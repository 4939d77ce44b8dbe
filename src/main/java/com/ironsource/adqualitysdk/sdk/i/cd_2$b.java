package com.ironsource.adqualitysdk.sdk.i;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Forwards each WebView callback to {@code c} directly and hands the same callback for {@code d} to {@link s_2}.
 */
public final class cd_2$b extends l_2 {
    public l_2 c;
    public l_2 d;

    public cd_2$b(l_2 primary, l_2 secondary) {
        this.c = primary;
        this.d = secondary;
    }

    // Untyped overloads cast their arguments and delegate to the typed ones.
    @Override
    public final void ﻐ(JSONObject context, Object webView, Object activity) {
        // Untyped names reach different typed names: ﻐ goes to typed ｋ, ﻛ to ﾒ, ｋ to ﻐ and ﾒ to ﻛ.
        // Keep this mapping when renaming either side.
        ｋ(context, (WebView) webView, (Activity) activity);
    }

    @Override
    public final void ﻛ(JSONObject context, Object webView, Object activity) {
        ﾒ(context, (WebView) webView, (Activity) activity);
    }

    @Override
    public final void ｋ(JSONObject context, Object webView, Object activity) {
        ﻐ(context, (WebView) webView, (Activity) activity);
    }

    @Override
    public final void ﾒ(JSONObject context, Object webView, Object activity) {
        ﻛ(context, (WebView) webView, (Activity) activity);
    }

    @Override
    public final void ﻐ(JSONObject context, Object webView, Object webViewClient, Object activity) {
        // The four-argument forms also cross names: untyped ﻐ reaches typed ﾒ and untyped ﾒ
        // reaches typed ﻐ.
        ﾒ(context, (WebView) webView, webViewClient, (Activity) activity);
    }

    @Override
    public final void ﻛ(JSONObject context, WebView webView, Activity activity) {
        // c is called first, on the calling thread. If it throws, nothing is handed to s_2 for d.
        this.c.ﻛ(context, webView, activity);
        // d is read into a local once, so the Runnable uses the target set at call time even if d
        // is reassigned before it runs.
        l_2 secondary = this.d;
        s_2.ﾇ(() -> secondary.ﻛ(context, webView, activity));
    }

    @Override
    public final void ﾇ(JSONObject context, WebView webView, Activity activity) {
        this.c.ﾇ(context, webView, activity);
        l_2 secondary = this.d;
        s_2.ﾇ(() -> secondary.ﾇ(context, webView, activity));
    }

    @Override
    public final void ﾒ(JSONObject context, Object webView, Object webViewClient, Object activity) {
        ﻐ(context, (WebView) webView, webViewClient, (Activity) activity);
    }

    @Override
    public final void ﻐ(JSONObject context, WebView webView, Object webViewClient, Activity activity) {
        this.c.ﻐ(context, webView, webViewClient, activity);
        l_2 secondary = this.d;
        s_2.ﾇ(() -> secondary.ﻐ(context, webView, webViewClient, activity));
    }

    @Override
    public final void ｋ(JSONObject context, WebView webView, Object webViewClient, Activity activity) {
        this.c.ｋ(context, webView, webViewClient, activity);
        l_2 secondary = this.d;
        s_2.ﾇ(() -> secondary.ｋ(context, webView, webViewClient, activity));
    }

    @Override
    public final void ﾒ(JSONObject context, WebView webView, Activity activity) {
        this.c.ﾒ(context, webView, activity);
        l_2 secondary = this.d;
        s_2.ﾇ(() -> secondary.ﾒ(context, webView, activity));
    }

    @Override
    public final void ﻐ(JSONObject context, WebView webView, Activity activity) {
        this.c.ﻐ(context, webView, activity);
        l_2 secondary = this.d;
        s_2.ﾇ(() -> secondary.ﻐ(context, webView, activity));
    }

    @Override
    public final void ｋ(JSONObject context, WebView webView, Activity activity) {
        this.c.ｋ(context, webView, activity);
        l_2 secondary = this.d;
        s_2.ﾇ(() -> secondary.ｋ(context, webView, activity));
    }

    @Override
    public final void ﾒ(JSONObject context, WebView webView, Object webViewClient, Activity activity) {
        this.c.ﾒ(context, webView, webViewClient, activity);
        l_2 secondary = this.d;
        s_2.ﾇ(() -> secondary.ﾒ(context, webView, webViewClient, activity));
    }
}
