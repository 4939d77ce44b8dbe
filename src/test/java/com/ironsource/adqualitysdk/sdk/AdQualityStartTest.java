/*
 * Runs the ad-quality SDK's initialize under Robolectric. With an empty app key, the listener
 * receives ILLEGAL_APP_KEY. With a key, the user id and key are stored in the session request, the
 * listener hears EXCEPTION_ON_INIT, and the resumed activity becomes current. After layout passes,
 * a TouchInterceptLayout is added to the content view, and a WebView is registered once its page
 * finishes. drain lets work pass between TaskExecutor and the main looper between these steps.
 */
package com.ironsource.adqualitysdk.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.ironsource.adqualitysdk.sdk.events.ActivityCallbacksHub;
import com.ironsource.adqualitysdk.sdk.events.AdHolder;
import com.ironsource.adqualitysdk.sdk.events.AppSettings;
import com.ironsource.adqualitysdk.sdk.events.SessionManager;
import com.ironsource.adqualitysdk.sdk.events.TaskExecutor;
import com.ironsource.adqualitysdk.sdk.events.ab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.sdk.hooks.TouchInterceptLayout;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdQualityStartTest {

    /**
     * An activity whose content is a single WebView. The field lets the test reach that view and
     * its client.
     */
    public static class WebActivity extends Activity {
        WebView webView;

        @Override
        protected void onCreate(Bundle state) {
            super.onCreate(state);
            FrameLayout root = new FrameLayout(this);
            webView = new WebView(this);
            root.addView(webView);
            setContentView(root);
        }
    }

    /**
     * Records the listener callbacks in order, storing each failure by its enum name, so the tests
     * compare plain string lists.
     */
    static final class Recorder implements ISAdQualityInitListener {
        final List<String> calls = new ArrayList<>();

        @Override
        public void adQualitySdkInitSuccess() {
            calls.add("success");
        }

        @Override
        public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
            calls.add(error.name());
        }
    }

    /**
     * Each round submits a marker task to TaskExecutor, waits for it, then idles the main looper.
     * Three rounds let work move back and forth between the two threads several times.
     */
    private static void drain() throws InterruptedException {
        for (int i = 0; i < 3; i++) {
            CountDownLatch done = new CountDownLatch(1);
            TaskExecutor.submit(done::countDown);
            // A false result means the marker did not run within 10 seconds, so the test fails
            // instead of hanging.
            assertTrue(done.await(10, TimeUnit.SECONDS));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void missingAppKeyReachesTheInitListener() throws Exception {
        Recorder recorder = new Recorder();
        // The empty key is rejected; one main-looper idle is enough for the callback, with no
        // executor drain.
        IronSourceAdQuality.getInstance().initialize(RuntimeEnvironment.getApplication(), "",
                new ISAdQualityConfig.Builder().setAdQualityInitListener(recorder).build());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("ILLEGAL_APP_KEY"), recorder.calls);
    }

    @Test
    public void initializeStartsTheSessionAndInstallsTheHooks() throws Exception {
        Recorder recorder = new Recorder();
        ISAdQualityConfig config = new ISAdQualityConfig.Builder().setUserId("42")
                .setLogLevel(ISAdQualityLogLevel.VERBOSE).setAdQualityInitListener(recorder).build();
        IronSourceAdQuality.getInstance().initialize(RuntimeEnvironment.getApplication(), "app-key", config);
        drain();

        // The cast reaches the session's request object to read what initialize stored from the
        // config and key.
        SessionManager session = (SessionManager) AppSettings.getInstance().session;
        assertEquals("42", session.request.getString("userId"));
        assertEquals("app-key", session.request.getString("appKey"));
        // No server is configured: the config fetch fails and the listener hears it.
        assertEquals(List.of("EXCEPTION_ON_INIT"), recorder.calls);

        // setup takes the activity through resume, after which the callbacks hub must report it as
        // the current activity.
        WebActivity activity = Robolectric.buildActivity(WebActivity.class).setup().get();
        assertSame(activity, ActivityCallbacksHub.getInstance().getCurrentActivity());
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Two layout passes at different sizes, then a drain. After that, the last child of
        // content must be a TouchInterceptLayout.
        content.layout(0, 0, 100, 100);
        content.layout(0, 0, 200, 200);
        drain();
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof TouchInterceptLayout);

        ShadowWebView webView = shadowOf(activity.webView);
        // Calling onPageFinished on the installed WebViewClient directly takes the place of a real
        // page load.
        webView.getWebViewClient().onPageFinished(activity.webView, "https://example.test/");
        // The WebView must then be a key in the map that ab.h returns for the holder's
        // webViewTracker.
        assertTrue(ab.h(AdHolder.getInstance().webViewTracker).containsKey(activity.webView));
    }
}
