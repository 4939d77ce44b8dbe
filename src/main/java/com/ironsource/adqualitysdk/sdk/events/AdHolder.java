/*
 * Process-wide singleton that starts the ad-quality SDK and attaches its view hooks to the app's
 * screens. initialize validates the app key, keeps the application context, builds the server
 * cache, event listener and session, publishes the session to AppSettings, registers for activity
 * callbacks and queues a start task and a configuration request on TaskExecutor. After that, each
 * resumed activity has its content view given a layout watcher, and every WebView in its window
 * tree is given a page tracker. A weak map ensures each view is hooked once. clear sets the
 * cleared flag and unregisters the holder.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import org.json.JSONObject;

import java.util.WeakHashMap;

import app.sdk.hooks.LayoutWatcher;
import app.sdk.hooks.SdkStartTask;
import app.sdk.hooks.WebViewEventDispatcher;

public class AdHolder extends ActivityCallbacks {
    public static int branchSeed = 1;
    public static int branchState;
    /**
     * Created eagerly when the class loads; getInstance returns this one object every time.
     */
    private static final AdHolder INSTANCE = new AdHolder();
    public final iy touchTracker = new iy();
    public final ab webViewTracker = new ab();
    /**
     * Weak keys let destroyed views be garbage-collected; a non-null previous value from put means
     * the view was already hooked.
     */
    private final WeakHashMap<View, Boolean> hooked = new WeakHashMap<>();
    /**
     * Stays null until a valid initialize call; once set, later initialize calls stop early.
     */
    private Context context;
    private ISAdQualityInitListener initListener;
    private ISAdQualityAdListener adListener;
    private EventListener2 eventListener;
    private ServerCache serverCache;
    private SessionManager session;
    private boolean cleared;

    public static AdHolder getInstance() {
        return INSTANCE;
    }

    public final synchronized void initialize(Context context, String appKey, ISAdQualityConfig config) {
        // The listener and log level are taken before the key check so that a bad key can still be
        // reported to this listener.
        this.initListener = config.getAdQualityInitListener();
        Logger2.level = config.getLogLevel();
        // A null or empty key fails with ILLEGAL_APP_KEY; String.valueOf turns a null key into the
        // text "null" for the message.
        if (appKey == null || appKey.isEmpty()) {
            notifyInitFailed(this, ISAdQualityInitError.ILLEGAL_APP_KEY, String.valueOf(appKey));
            return;
        }
        // A second call with a valid key only replaces the init listener and log level, then
        // returns.
        if (this.context != null) {
            return;
        }
        // Only the application context is kept; the cast to Application further down relies on
        // this.
        this.context = context.getApplicationContext();
        Listeners listeners = new Listeners(this);
        this.serverCache = new ServerCache(this.context, appKey, config.getUserId());
        this.eventListener = new EventListener2(this.context, appKey, config.getUserId());
        JSONObject request = new JSONObject();
        // Put failures are swallowed, leaving the request with whatever keys were added before the
        // failure.
        try {
            request.put("appKey", appKey).put("userId", config.getUserId()).put("logLevel", config.getLogLevel());
        } catch (Exception ignored) {
        }
        this.session = new SessionManager(this.context, request);
        InitListener listener = new InitListener(listeners);
        // Stored as the session's ready callback, which forwards to the init listener's success
        // path.
        session.readyCallback = listener::adQualitySdkInitSuccess;
        // Publishing the session lets AppSettings answer isReady and queue ready callbacks against
        // it.
        AppSettings.getInstance().setSession(session);
        ActivityCallbacksHub hub = ActivityCallbacksHub.getInstance();
        hub.init((Application) this.context);
        // From here on the hub routes activity callbacks such as onActivityResumed to this holder,
        // until clear unregisters it.
        hub.register(this);
        new RevenueReporter(eventListener);
        TaskExecutor.submit(new SdkStartTask(eventListener, this.context));
        TaskExecutor.submit(new SafeRunnable() {
            @Override
            public void execute() {
                session.requestConfiguration(AdHolder.this.context, null, true);
            }
        });
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // put returns null only the first time this content view is seen, so the layout watcher is
        // added once even though resume repeats.
        if (content != null && hooked.put(content, true) == null) {
            content.addOnLayoutChangeListener(new LayoutWatcher(touchTracker, content));
        }
        // The whole window tree is walked on every resume, so WebViews added since the last resume
        // are picked up.
        hookWebViews(activity, activity.getWindow().getDecorView());
    }

    /**
     * Depth-first walk; the children of a WebView are not searched, and any view that is neither a
     * WebView nor a group ends its branch.
     */
    private void hookWebViews(Activity activity, View view) {
        if (view instanceof WebView) {
            if (hooked.put(view, true) == null) {
                new WebViewBridge((WebView) view).setWebViewClient(new PageTracker(activity));
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                hookWebViews(activity, group.getChildAt(i));
            }
        }
    }

    public final boolean ﾒ() {
        return cleared;
    }

    public final synchronized void clear() {
        // The flag is set before unregistering and is never reset in this class, so ﾒ reports true
        // from here on.
        cleared = true;
        ActivityCallbacksHub.getInstance().unregister(this);
    }

    public final EventListener2 getListener() {
        return eventListener;
    }

    public static ISAdQualityInitListener a(AdHolder holder) {
        return holder.initListener;
    }

    /**
     * After this, notifyInitFailed posts its task with a null listener.
     */
    public static void t(AdHolder holder) {
        holder.initListener = null;
    }

    public static ISAdQualityAdListener getAdListener(AdHolder holder) {
        return holder.adListener;
    }

    public static EventListener2 getEventListener(AdHolder holder) {
        return holder.eventListener;
    }

    public static ServerCache getServerCache(AdHolder holder) {
        return holder.serverCache;
    }

    public static Context getContext(AdHolder holder) {
        return holder.context;
    }

    /**
     * Marks the session not ready; does nothing before initialize has created a session.
     */
    public static void reset(AdHolder holder) {
        if (holder.session != null) {
            holder.session.setReady(false);
        }
    }

    public static void notifyInitFailed(AdHolder holder, ISAdQualityInitError error, String message) {
        // The listener is read now and the failure is posted as a task rather than called inline.
        TaskExecutor.post(new InitFailedTask(holder.initListener, error, message));
    }

    private final class PageTracker extends WebViewClient {
        private final Activity activity;

        PageTracker(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Each finished page sends an empty JSON object, the WebView and the tracked activity
            // through the network decorator of this holder's webViewTracker.
            new WebViewEventDispatcher(webViewTracker).decorateNetwork(new JSONObject(), view, activity);
        }
    }
}
