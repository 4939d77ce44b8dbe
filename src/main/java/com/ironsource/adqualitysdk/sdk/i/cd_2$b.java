package com.ironsource.adqualitysdk.sdk.i;

import com.ironsource.adqualitysdk.sdk.events.WebViewEventAdapter;
import com.ironsource.adqualitysdk.sdk.events.TaskExecutor;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Forwards each WebView callback to {@code c} directly and hands the same callback for {@code d} to {@link TaskExecutor}.
 */
public final class cd_2$b extends WebViewEventAdapter {
    public WebViewEventAdapter c;
    public WebViewEventAdapter d;

    public cd_2$b(WebViewEventAdapter primary, WebViewEventAdapter secondary) {
        this.c = primary;
        this.d = secondary;
    }

    // Untyped overloads cast their arguments and delegate to the typed ones.
    @Override
    public final void decorateStart(JSONObject context, Object webView, Object activity) {
        // Untyped names reach different typed names: decorateStart goes to resume, decorateTime to pause, decorateCpu to hide and decorateOther to destroy.
        // Keep this mapping when renaming either side.
        resume(context, (WebView) webView, (Activity) activity);
    }

    @Override
    public final void decorateTime(JSONObject context, Object webView, Object activity) {
        pause(context, (WebView) webView, (Activity) activity);
    }

    @Override
    public final void decorateCpu(JSONObject context, Object webView, Object activity) {
        hide(context, (WebView) webView, (Activity) activity);
    }

    @Override
    public final void decorateOther(JSONObject context, Object webView, Object activity) {
        destroy(context, (WebView) webView, (Activity) activity);
    }

    @Override
    public final void decorateWithData(JSONObject context, Object webView, Object webViewClient, Object activity) {
        // The four-argument forms also cross names: decorateWithData reaches showExtra and decorateExtra
        // reaches hideExtra.
        showExtra(context, (WebView) webView, webViewClient, (Activity) activity);
    }

    @Override
    public final void destroy(JSONObject context, WebView webView, Activity activity) {
        // c is called first, on the calling thread. If it throws, nothing is handed to TaskExecutor for d.
        this.c.destroy(context, webView, activity);
        // d is read into a local once, so the Runnable uses the target set at call time even if d
        // is reassigned before it runs.
        WebViewEventAdapter secondary = this.d;
        TaskExecutor.submit(() -> secondary.destroy(context, webView, activity));
    }

    @Override
    public final void show(JSONObject context, WebView webView, Activity activity) {
        this.c.show(context, webView, activity);
        WebViewEventAdapter secondary = this.d;
        TaskExecutor.submit(() -> secondary.show(context, webView, activity));
    }

    @Override
    public final void decorateExtra(JSONObject context, Object webView, Object webViewClient, Object activity) {
        hideExtra(context, (WebView) webView, webViewClient, (Activity) activity);
    }

    @Override
    public final void hideExtra(JSONObject context, WebView webView, Object webViewClient, Activity activity) {
        this.c.hideExtra(context, webView, webViewClient, activity);
        WebViewEventAdapter secondary = this.d;
        TaskExecutor.submit(() -> secondary.hideExtra(context, webView, webViewClient, activity));
    }

    @Override
    public final void resumeExtra(JSONObject context, WebView webView, Object webViewClient, Activity activity) {
        this.c.resumeExtra(context, webView, webViewClient, activity);
        WebViewEventAdapter secondary = this.d;
        TaskExecutor.submit(() -> secondary.resumeExtra(context, webView, webViewClient, activity));
    }

    @Override
    public final void pause(JSONObject context, WebView webView, Activity activity) {
        this.c.pause(context, webView, activity);
        WebViewEventAdapter secondary = this.d;
        TaskExecutor.submit(() -> secondary.pause(context, webView, activity));
    }

    @Override
    public final void hide(JSONObject context, WebView webView, Activity activity) {
        this.c.hide(context, webView, activity);
        WebViewEventAdapter secondary = this.d;
        TaskExecutor.submit(() -> secondary.hide(context, webView, activity));
    }

    @Override
    public final void resume(JSONObject context, WebView webView, Activity activity) {
        this.c.resume(context, webView, activity);
        WebViewEventAdapter secondary = this.d;
        TaskExecutor.submit(() -> secondary.resume(context, webView, activity));
    }

    @Override
    public final void showExtra(JSONObject context, WebView webView, Object webViewClient, Activity activity) {
        this.c.showExtra(context, webView, webViewClient, activity);
        WebViewEventAdapter secondary = this.d;
        TaskExecutor.submit(() -> secondary.showExtra(context, webView, webViewClient, activity));
    }
}
