/*
 * Tracks one configured activity class through its lifecycle. applyConfig parses the JSON into a
 * TrackerConfig and queues a ClassLoadTask, which loads the class and registers this object with
 * ActivityCallbacksHub. After that, each lifecycle callback is wrapped in a SafeRunnable, which is
 * run at once or posted depending on the config's loaded flag, and it acts only when the activity
 * matches targetClass. A matching callback goes to the delegate first and then updates the
 * resumedOnce, foreground, stopped and finishing flags. Those flags decide when sendEvent fires on
 * resume and when handleFinish runs on stop or destroy, and resumedOnce is written into the
 * saved-state Bundle so that a recreated activity keeps it.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Follows the lifecycle of the activity class named in its config, forwards the callbacks
 * to a delegate and collects the WebViews of that activity.
 */
public final class MessageListAdapter extends BaseTracker implements ActivityStateCallbacks {
    /**
     * counterA and counterB are static ints shared by every instance and by the anonymous callback
     * runnables. Most methods advance them and store the result % 128, so they stay within 0..127,
     * and their parity picks the branch a method takes.
     */
    public static int counterA = 1;
    /**
     * Set on the first reported resume of a tracked activity, restored from the saved-state Bundle
     * in onActivityCreated and cleared by handleFinish. In onActivityResumed it chooses between
     * sending the empty event and the flagged event.
     */
    public boolean resumedOnce = false;
    /**
     * Set true by every tracked resume. onActivityCreated resets it to false unless the restored
     * state shows the activity had already resumed. Stop and destroy run handleFinish only while
     * it is true.
     */
    public boolean foreground = false;
    /**
     * Set by onActivitySaveInstanceState and cleared on resume, so a stop that follows a state
     * save is not treated as a finish.
     */
    public boolean stopped = false;
    /**
     * Raised when onActivityCreated restores saved state and cleared at the end of every tracked
     * resume. While it is true, a resume with resumedOnce already set still sends an event.
     */
    public boolean finishing = false;
    /**
     * After applyConfig this is the same object as baseConfig, kept with its concrete type for the
     * tracker-specific fields.
     */
    public TrackerConfig config;
    /**
     * Null until ClassLoadTask loads the configured class. While it is null, isTrackedActivity
     * returns false for every activity.
     */
    public Class targetClass;
    /**
     * Receives each matching lifecycle callback before this class updates its own flags.
     * unregister sets it to null.
     */
    public ActivityStateCallbacks delegate;
    // Bundle key under which resumedOnce is kept across recreation
    public static String savedStateKey;
    public static int counterB;

    static {
        // Computed once when the class is initialised, so every instance and every Bundle written
        // by this class use the same key.
        savedStateKey = decryptString("", 1 - Color.argb(0, 0, 0, 0)).intern();
        int next = counterA + 23;
        counterB = next % 128;
        int parity = next % 2;
    }

    /**
     * Registration does not happen here. It happens later, inside the ClassLoadTask that
     * applyConfig queues.
     */
    public MessageListAdapter(JSONObject jSONObject, TrackerContext trackerContext) {
        super(trackerContext);
        applyConfig(jSONObject);
    }

    /**
     * Decides whether a callback concerns the tracked activity. With no loaded targetClass the
     * answer is false. When config.enabled is set, the activity's class must equal targetClass
     * exactly; otherwise subclasses match too. For example, a targetClass of BaseScreen matches an
     * activity of class HomeScreen extends BaseScreen only when enabled is false.
     */
    public static boolean isTrackedActivity(MessageListAdapter tracker, Activity activity) {
        int first = counterA + 121;
        counterB = first % 128;
        int firstParity = first % 2;
        Objects.requireNonNull(tracker);
        int second = counterB + 109;
        counterA = second % 128;
        if (second % 2 != 0) {
            Class activityClass = activity.getClass();
            Class targetClass = tracker.targetClass;
            int zero = 0;
            boolean equals;
            if (targetClass != null) {
                TrackerConfig config = tracker.config;
                int configCounterA = TrackerConfig.counterA;
                int third = configCounterA + 31;
                TrackerConfig.counterB = third % 128;
                int thirdParity = third % 2;
                boolean exactMatch = config.enabled;
                int fourth = configCounterA + 87;
                TrackerConfig.counterB = fourth % 128;
                if ((fourth % 2 != 0 ? 88 : 50) != 50) {
                    try {
                        int crash = 79 / 0;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                if (exactMatch) {
                    int fifth = counterB + 41;
                    counterA = fifth % 128;
                    if ((fifth % 2 == 0 ? 1 : 0) != 0) {
                        targetClass.equals(activityClass);
                        try {
                            throw null;
                        } catch (Throwable error) {
                            throw error;
                        }
                    }
                    equals = targetClass.equals(activityClass);
                } else {
                    equals = targetClass.isAssignableFrom(activityClass);
                    int fifth = counterA + 59;
                    counterB = fifth % 128;
                    if ((fifth % 2 != 0 ? 0 : 1) != 1) {
                        try {
                            int crash = 90 / 0;
                        } catch (Throwable error) {
                            throw error;
                        }
                    }
                }
            } else {
                equals = false;
            }
            int sixth = counterB + 13;
            counterA = sixth % 128;
            if ((sixth % 2 != 0 ? 1 : zero) == 1) {
                return equals;
            }
            try {
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        }
        activity.getClass();
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Static accessor used by the callback runnables. It reads the delegate field at the moment
     * the runnable executes, not at the moment it was created, so a setDelegate in between is
     * visible.
     */
    public static ActivityStateCallbacks getDelegate(MessageListAdapter tracker) {
        int first = counterA + 57;
        counterB = first % 128;
        int firstParity = first % 2;
        Objects.requireNonNull(tracker);
        int current = counterA;
        int second = current + 61;
        counterB = second % 128;
        if ((second % 2 != 0 ? 0 : 1) != 0) {
            ActivityStateCallbacks delegate = tracker.delegate;
            int third = current + 91;
            counterB = third % 128;
            if ((third % 2 != 0 ? 33 : 5) == 33) {
                try {
                    int crash = 9 / 0;
                } catch (Throwable error) {
                    throw error;
                }
            }
            current += 21;
            counterB = current % 128;
            if ((current % 2 != 0 ? 92 : 64) != 92) {
                return delegate;
            }
            try {
                int crash = 13 / 0;
                return delegate;
            } catch (Throwable error) {
                throw error;
            }
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * XorDecodeState.transform first processes the chars with a fixed long constant and the seed.
     * From index 4 on, each char is then XORed with the char at index % 4 and with (index - 4)
     * times the same constant. The first four chars serve only as keys and are dropped, so the
     * result is four chars shorter than the transformed array. The shared XorDecodeState fields
     * are used as loop state, hence the lock.
     */
    public static String decryptString(String text, int seed) {
        char[] chars = text.toCharArray();
        synchronized (XorDecodeState.lock) {
            char[] decoded = XorDecodeState.transform(8090194953475499933L, chars, seed);
            XorDecodeState.step = 4;
            while (true) {
                int position = XorDecodeState.step;
                if (position >= decoded.length) {
                    return new String(decoded, 4, decoded.length - 4);
                }
                position -= 4;
                XorDecodeState.index = position;
                int current = XorDecodeState.step;
                decoded[current] = (char) (int) (decoded[current] ^ decoded[current % 4] ^ XorDecodeState.index * 8090194953475499933L);
                XorDecodeState.step++;
            }
        }
    }

    /**
     * Every lifecycle callback passes through here. When the config's loaded flag is true the task
     * goes to TaskExecutor.runNow; otherwise it goes to TaskExecutor.post. That one flag therefore
     * chooses the executor path for all callbacks.
     */
    public final void runSafely(SafeRunnable task) {
        int first = counterA + 87;
        counterB = first % 128;
        if ((first % 2 != 0 ? 24 : 38) != 24) {
            if (TrackerConfig.isLoaded(this.config)) {
                TaskExecutor.runNow(task);
                int second = counterB + 51;
                counterA = second % 128;
                if ((second % 2 == 0 ? 67 : 81) != 67) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable error) {
                    throw error;
                }
            }
            TaskExecutor.post(task);
            return;
        }
        TrackerConfig.isLoaded(this.config);
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Fills list in place with the WebViews found in the activity, using the config's pages limit,
     * tag and excluded set. pages is -1 when the JSON had no such entry.
     */
    public final void collectWebViews(Activity activity, List<WebView> list) {
        int first = counterB + 19;
        counterA = first % 128;
        int firstParity = first % 2;
        TrackerConfig trackerConfig = this.config;
        int configCounterB = TrackerConfig.counterB;
        int second = configCounterB + 61;
        TrackerConfig.counterA = second % 128;
        int secondParity = second % 2;
        int pages = trackerConfig.pages;
        int third = configCounterB + 33;
        TrackerConfig.counterA = third % 128;
        int thirdParity = third % 2;
        int fourth = configCounterB + 45;
        int fourthResult = TrackerConfig.counterA = fourth % 128;
        int fourthParity = fourth % 2;
        String tag = trackerConfig.tag;
        int fifth = fourthResult + 103;
        TrackerConfig.counterB = fifth % 128;
        int fifthParity = fifth % 2;
        ViewUtils.collectViewsInActivity(activity, WebView.class, pages, tag, false, false, null, trackerConfig.excluded, list);
        int sixth = counterA + 117;
        counterB = sixth % 128;
        if ((sixth % 2 != 0 ? 46 : 53) != 46) {
            return;
        }
        try {
            int crash = 34 / 0;
            return;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * baseConfig and config are set to one object, so BaseTracker and this class read the same
     * settings. Every call also queues another class lookup, and a successful lookup is followed
     * by another registration.
     */
    public final void applyConfig(JSONObject jSONObject) {
        TrackerConfig trackerConfig = new TrackerConfig(jSONObject);
        this.baseConfig = trackerConfig;
        this.config = trackerConfig;
        TaskExecutor.enqueue(new ClassLoadTask(this));
        int next = counterA + 9;
        counterB = next % 128;
        int parity = next % 2;
    }

    /**
     * Runs for a tracked activity that is finishing. trackActivity records it, then resumedOnce is
     * cleared. That reset means a destroy which follows a handled stop fails the isResumedOnce
     * check and does not call this method a second time.
     */
    public final void handleFinish(Activity activity) {
        int first = counterA + 1;
        counterB = first % 128;
        int firstParity = first % 2;
        trackActivity(activity);
        this.resumedOnce = false;
        int second = counterA + 121;
        counterB = second % 128;
        int secondParity = second % 2;
    }

    /**
     * Called from RegisterTask after the target class has loaded. From then on,
     * ActivityCallbacksHub delivers lifecycle events to this object.
     */
    public final void register() {
        int first = counterA + 67;
        counterB = first % 128;
        int firstParity = first % 2;
        ActivityCallbacksHub.getInstance().addListener(this);
        int second = counterA + 101;
        counterB = second % 128;
        int secondParity = second % 2;
    }

    /**
     * Detaches in three steps: the listener is cleared, the delegate is cleared, and the hub
     * registration is removed.
     */
    public final void unregister() {
        int next = counterB + 37;
        counterA = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            setListener(null);
            setDelegate((ActivityStateCallbacks) null);
            ActivityCallbacksHub.getInstance().removeListener(this);
        } else {
            setListener(null);
            setDelegate((ActivityStateCallbacks) null);
            ActivityCallbacksHub.getInstance().removeListener(this);
            try {
                int crash = 36 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
    }

    /**
     * Replaces the callback target. unregister passes null here to drop it.
     */
    public final void setDelegate(ActivityStateCallbacks activityStateCallbacks) {
        int first = counterB + 29;
        int firstResult = counterA = first % 128;
        int firstParity = first % 2;
        this.delegate = activityStateCallbacks;
        int second = firstResult + 37;
        counterB = second % 128;
        if ((second % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int crash = 77 / 0;
            return;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Only forwarded to the delegate; hiding changes none of this tracker's flags.
     */
    @Override
    public final void onActivityHidden(Activity activity) {
        MessageListAdapter tracker = this;
        // The runnable reads tracker state when it executes, so a posted callback sees targetClass
        // and delegate as they are at that moment.
        runSafely(new SafeRunnable() {
            @Override
            public final void execute() {
                if (MessageListAdapter.isTrackedActivity(tracker, activity)) {
                    MessageListAdapter.getDelegate(tracker).onActivityHidden(activity);
                }
            }
        });
        int next = counterA + 103;
        counterB = next % 128;
        if ((next % 2 != 0 ? 99 : 7) == 7) {
            return;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * onActivityCreated and onActivitySaveInstanceState both use this key. They must agree on it
     * for resumedOnce to survive recreation.
     */
    public static String getSavedStateKey() {
        int first = counterB + 79;
        int firstResult = first % 128;
        counterA = firstResult;
        if ((first % 2 == 0 ? 71 : 19) == 19) {
            String key = savedStateKey;
            firstResult += 23;
            counterB = firstResult % 128;
            if ((firstResult % 2 != 0 ? 4 : 12) != 4) {
                return key;
            }
            try {
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    public static boolean isForeground(MessageListAdapter tracker) {
        int current = counterB;
        int first = current + 9;
        counterA = first % 128;
        int firstParity = first % 2;
        boolean foreground = tracker.foreground;
        int second = current + 55;
        counterA = second % 128;
        if ((second % 2 == 0 ? 67 : 62) == 62) {
            return foreground;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Each static setter in this group stores the flag on the given tracker and returns the same
     * value.
     */
    public static boolean setResumedOnce(MessageListAdapter tracker, boolean resumedOnce) {
        int first = counterB + 25;
        int firstResult = counterA = first % 128;
        int firstParity = first % 2;
        tracker.resumedOnce = resumedOnce;
        int second = firstResult + 87;
        counterB = second % 128;
        int secondParity = second % 2;
        return resumedOnce;
    }

    public static boolean isResumedOnce(MessageListAdapter tracker) {
        int current = counterB;
        int first = current + 43;
        counterA = first % 128;
        int firstParity = first % 2;
        boolean resumedOnce = tracker.resumedOnce;
        int second = current + 93;
        counterA = second % 128;
        if ((second % 2 == 0 ? 85 : 10) != 10) {
            try {
                int crash = 78 / 0;
                return resumedOnce;
            } catch (Throwable error) {
                throw error;
            }
        }
        return resumedOnce;
    }

    public static boolean setFinishing(MessageListAdapter tracker, boolean finishing) {
        int next = counterB + 53;
        counterA = next % 128;
        int branch = next % 2 == 0 ? 6 : 4;
        tracker.finishing = finishing;
        if (branch == 4) {
            return finishing;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    public static boolean setForeground(MessageListAdapter tracker, boolean foreground) {
        int current = counterA;
        int next = current + 25;
        counterB = next % 128;
        int branch = next % 2 != 0 ? 67 : 44;
        tracker.foreground = foreground;
        if (branch == 67) {
            try {
                int crash = 30 / 0;
            } catch (Throwable error) {
                throw error;
            }
        }
        current += 83;
        counterB = current % 128;
        int parity = current % 2;
        return foreground;
    }

    /**
     * Returns the activity's android.R.id.content view, which is the parent of the layout given to
     * setContentView, or null when the activity has no such view.
     */
    public static View findContentView(Activity activity) {
        int next = counterB + 105;
        counterA = next % 128;
        if ((next % 2 == 0 ? 1 : 0) == 0) {
            return activity.findViewById(android.R.id.content);
        }
        activity.findViewById(android.R.id.content);
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Used by ClassLoadTask to reach the configured class name.
     */
    public static TrackerConfig getConfig(MessageListAdapter tracker) {
        int current = counterB;
        int first = current + 49;
        counterA = first % 128;
        int firstParity = first % 2;
        TrackerConfig config = tracker.config;
        int second = current + 113;
        counterA = second % 128;
        if ((second % 2 == 0 ? 89 : 6) == 6) {
            return config;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    public static boolean setStopped(MessageListAdapter tracker, boolean stopped) {
        int current = counterB;
        int first = current + 31;
        counterA = first % 128;
        int firstParity = first % 2;
        tracker.stopped = stopped;
        int second = current + 65;
        counterA = second % 128;
        if ((second % 2 == 0 ? 33 : 17) != 33) {
            return stopped;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * This tracker acts as its own provider, typed over WebView and Activity.
     */
    @Override
    public final EventListener3<WebView, Activity> getProvider() {
        int next = counterB + 89;
        counterA = next % 128;
        if ((next % 2 == 0 ? 62 : 70) != 62) {
            return this;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * target must be an Activity; any other object fails the cast with ClassCastException.
     */
    @Override
    public final View getContentView(Object target) {
        int next = counterA + 13;
        counterB = next % 128;
        int branch = next % 2 != 0 ? 65 : 13;
        Activity activity = (Activity) target;
        if (branch == 13) {
            return findContentView(activity);
        }
        findContentView(activity);
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * A new WebViewTagProvider is created on every call; nothing is cached.
     */
    @Override
    public final ViewAdapter createAdapter() {
        app.sdk.hooks.WebViewTagProvider webViewTagProvider = new app.sdk.hooks.WebViewTagProvider();
        int next = counterA + 19;
        counterB = next % 128;
        int parity = next % 2;
        return webViewTagProvider;
    }

    /**
     * Casts target to Activity and delegates to collectWebViews, which fills list in place.
     */
    @Override
    public final void trackWebViews(Object target, List list) {
        int first = counterA + 89;
        counterB = first % 128;
        int firstParity = first % 2;
        int zero = 0;
        int branch = firstParity != 0 ? 1 : 0;
        collectWebViews((Activity) target, list);
        if (branch != 1) {
            int second = counterB + 31;
            counterA = second % 128;
            if ((second % 2 != 0 ? 1 : zero) != 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Forwarded to the delegate first; the flags are restored afterwards.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        MessageListAdapter tracker = this;
        runSafely(new SafeRunnable() {
            @Override
            public final void execute() {
                if (MessageListAdapter.isTrackedActivity(tracker, activity)) {
                    MessageListAdapter.getDelegate(tracker).onActivityCreated(activity, bundle);
                    int next = MessageListAdapter.counterA + 71;
                    MessageListAdapter.counterB = next % 128;
                    int parity = next % 2;
                    // foreground is cleared on every tracked creation, so stop and destroy
                    // handling stays off until the first resume unless the restored state says
                    // otherwise.
                    MessageListAdapter.setForeground(tracker, false);
                    BaseBundle savedState = bundle;
                    // With a saved Bundle, resumedOnce comes from the stored key, which is false
                    // if the key is absent. foreground is raised again when resumedOnce was true.
                    // finishing is set so that the next resume sends the flagged event. Without a
                    // Bundle the activity counts as new and resumedOnce is cleared.
                    if (savedState != null) {
                        MessageListAdapter.setResumedOnce(tracker, savedState.getBoolean(MessageListAdapter.getSavedStateKey()));
                        if (MessageListAdapter.isResumedOnce(tracker)) {
                            MessageListAdapter.setForeground(tracker, true);
                        }
                        MessageListAdapter.setFinishing(tracker, true);
                        return;
                    }
                    MessageListAdapter.setResumedOnce(tracker, false);
                }
            }
        });
        int next = counterA + 55;
        counterB = next % 128;
        if ((next % 2 != 0 ? 26 : 29) != 26) {
            return;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Forwarded to the delegate first; finishing handling follows.
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {
        MessageListAdapter tracker = this;
        runSafely(new SafeRunnable() {
            @Override
            public final void execute() {
                if (MessageListAdapter.isTrackedActivity(tracker, activity)) {
                    MessageListAdapter.getDelegate(tracker).onActivityDestroyed(activity);
                    // The finish is handled here only when the activity reached the foreground,
                    // had a reported resume and isFinishing is true. A destroy caused by a
                    // configuration change has isFinishing false, so resumedOnce is kept for the
                    // next instance.
                    if (MessageListAdapter.isForeground(tracker) && MessageListAdapter.isResumedOnce(tracker) && activity.isFinishing()) {
                        tracker.handleFinish(activity);
                    }
                }
            }
        });
        int next = counterA + 23;
        counterB = next % 128;
        int parity = next % 2;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        MessageListAdapter tracker = this;
        runSafely(new SafeRunnable() {
            @Override
            public final void execute() {
                if (MessageListAdapter.isTrackedActivity(tracker, activity)) {
                    MessageListAdapter.getDelegate(tracker).onActivityPaused(activity);
                }
            }
        });
        int next = counterB + 57;
        counterA = next % 128;
        if ((next % 2 == 0 ? 64 : 47) == 47) {
            return;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * The delegate is always told first; this class then decides whether to send an event.
     */
    @Override
    public final void onActivityResumed(Activity activity) {
        MessageListAdapter tracker = this;
        runSafely(new SafeRunnable() {
            @Override
            public final void execute() {
                if (MessageListAdapter.isTrackedActivity(tracker, activity)) {
                    MessageListAdapter.getDelegate(tracker).onActivityResumed(activity);
                    // Resume clears stopped, so a later stop without a state save in between can
                    // count as a finish.
                    MessageListAdapter.setStopped(tracker, false);
                    MessageListAdapter.setForeground(tracker, true);
                    // a restored activity that was already resumed reports nothing until it finished
                    sendCheck:
                    {
                        // Worked cases: a new activity has resumedOnce false, falls through, sends
                        // an empty JSON object and sets resumedOnce. A later resume of the same
                        // instance has resumedOnce true and finishing false, so it breaks out
                        // without sending. An instance recreated from a Bundle holding true has
                        // finishing true, so it sends an object carrying one true flag.
                        if (MessageListAdapter.isResumedOnce(tracker)) {
                            MessageListAdapter current = tracker;
                            int first = MessageListAdapter.counterA + 9;
                            int firstResult = MessageListAdapter.counterB = first % 128;
                            int firstParity = first % 2;
                            boolean finishing = current.finishing;
                            MessageListAdapter.counterB = firstResult;
                            if (!finishing) {
                                break sendCheck;
                            }
                        }
                        // No event is sent for an activity that is already finishing.
                        if (!activity.isFinishing()) {
                            MessageListAdapter current = tracker;
                            Activity resumed = activity;
                            int currentCounterB = MessageListAdapter.counterB;
                            int second = currentCounterB + 117;
                            MessageListAdapter.counterA = second % 128;
                            int secondParity = second % 2;
                            int third = currentCounterB + 111;
                            MessageListAdapter.counterA = third % 128;
                            int thirdParity = third % 2;
                            // The activity's hashCode in hex is passed to sendEvent as the
                            // instance identifier.
                            String hexString = Integer.toHexString(resumed.hashCode());
                            int fourth = MessageListAdapter.counterB + 37;
                            int fourthResult = MessageListAdapter.counterA = fourth % 128;
                            int fourthParity = fourth % 2;
                            int fifth = fourthResult + 111;
                            MessageListAdapter.counterB = fifth % 128;
                            int fifthParity = fifth % 2;
                            Objects.requireNonNull(current);
                            int sixth = MessageListAdapter.counterB + 83;
                            MessageListAdapter.counterA = sixth % 128;
                            if ((sixth % 2 == 0 ? 6 : 68) == 6) {
                                try {
                                    throw null;
                                } catch (Throwable error) {
                                    throw error;
                                }
                            }
                            if (current.resumedOnce) {
                                JSONObject jSONObject = new JSONObject();
                                try {
                                    // The key comes from StringDecoder2.decodedString51. If put
                                    // throws, the error is only logged and the event is still sent
                                    // with whatever the object holds.
                                    jSONObject.put(StringDecoder2.decodedString51, true);
                                } catch (JSONException e) {
                                    Logger2.logError(MessageListAdapter.decryptString("",
                                            1 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern(),
                                            new StringBuilder()
                                            .append(MessageListAdapter.decryptString("",
                                            -ImageFormat.getBitsPerPixel(0)).intern()).append(e.getLocalizedMessage())
                                            .toString());
                                }
                                current.sendEvent(jSONObject, resumed, hexString);
                            } else {
                                current.resumedOnce = true;
                                current.sendEvent(new JSONObject(), resumed, hexString);
                                int seventh = MessageListAdapter.counterB + 55;
                                MessageListAdapter.counterA = seventh % 128;
                                int seventhParity = seventh % 2;
                            }
                        }
                    }
                    // Cleared after every tracked resume, sent or not, so only the first resume
                    // after a restore gets the flagged event.
                    MessageListAdapter.setFinishing(tracker, false);
                }
            }
        });
        int next = counterB + 61;
        counterA = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Stores the resume state for a possible recreation.
     */
    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        MessageListAdapter tracker = this;
        runSafely(new SafeRunnable() {
            @Override
            public final void execute() {
                if (MessageListAdapter.isTrackedActivity(tracker, activity)) {
                    MessageListAdapter.getDelegate(tracker).onActivitySaveInstanceState(activity, bundle);
                    BaseBundle outState = bundle;
                    if (outState != null) {
                        // Stores resumedOnce under the shared key for onActivityCreated to read
                        // back. A null Bundle skips the write.
                        outState.putBoolean(MessageListAdapter.getSavedStateKey(), MessageListAdapter.isResumedOnce(tracker));
                    }
                    // Marks a state save, which stops onActivityStopped from treating the coming
                    // stop as a finish.
                    MessageListAdapter.setStopped(tracker, true);
                }
            }
        });
        int next = counterB + 95;
        counterA = next % 128;
        if ((next % 2 == 0 ? 24 : 3) != 24) {
            return;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Only forwarded to the delegate; starting changes no flag.
     */
    @Override
    public final void onActivityStarted(Activity activity) {
        MessageListAdapter tracker = this;
        runSafely(new SafeRunnable() {
            @Override
            public final void execute() {
                if (MessageListAdapter.isTrackedActivity(tracker, activity)) {
                    MessageListAdapter.getDelegate(tracker).onActivityStarted(activity);
                }
            }
        });
        int next = counterB + 65;
        counterA = next % 128;
        if ((next % 2 == 0 ? 72 : 52) == 52) {
            return;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Forwarded to the delegate first; finishing handling follows.
     */
    @Override
    public final void onActivityStopped(Activity activity) {
        MessageListAdapter tracker = this;
        runSafely(new SafeRunnable() {
            @Override
            public final void execute() {
                if (MessageListAdapter.isTrackedActivity(tracker, activity)) {
                    MessageListAdapter.getDelegate(tracker).onActivityStopped(activity);
                    if (MessageListAdapter.isForeground(tracker)) {
                        MessageListAdapter messageListAdapter = tracker;
                        int first = MessageListAdapter.counterA + 39;
                        int firstResult = MessageListAdapter.counterB = first % 128;
                        int firstParity = first % 2;
                        boolean stopped = messageListAdapter.stopped;
                        int second = firstResult + 33;
                        MessageListAdapter.counterA = second % 128;
                        if ((second % 2 == 0 ? 0 : 12) == 0) {
                            try {
                                int crash = 44 / 0;
                            } catch (Throwable error) {
                                throw error;
                            }
                        }
                        // A finishing activity that stops without a state save since its last
                        // resume is handed to handleFinish here. When stopped is set, the decision
                        // is left to onActivityDestroyed.
                        if (!stopped && activity.isFinishing()) {
                            tracker.handleFinish(activity);
                        }
                    }
                }
            }
        });
        int next = counterA + 43;
        counterB = next % 128;
        if ((next % 2 != 0 ? 1 : 0) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Only forwarded to the delegate; visibility changes no flag.
     */
    @Override
    public final void onActivityVisible(Activity activity) {
        MessageListAdapter tracker = this;
        runSafely(new SafeRunnable() {
            @Override
            public final void execute() {
                if (MessageListAdapter.isTrackedActivity(tracker, activity)) {
                    MessageListAdapter.getDelegate(tracker).onActivityVisible(activity);
                }
            }
        });
        int next = counterA + 83;
        counterB = next % 128;
        if ((next % 2 != 0 ? 61 : 62) != 61) {
            return;
        }
        try {
            throw null;
        } catch (Throwable error) {
            throw error;
        }
    }

    /**
     * Parsed settings of one MessageListAdapter. The constructor reads every entry from the JSON
     * object, keeps the tracker-specific ones in fields and passes the view-matching options to
     * the BaseConfig setters.
     */
    public static final class TrackerConfig extends BaseTracker.BaseConfig {
        /**
         * This class's own counters, separate from the outer class's ones but updated the same
         * way.
         */
        public static int counterB;
        public static int counterA = 1;
        /**
         * keysA is the table for decryptChars and keysB the grid for decodeCipher.
         */
        public static char[] keysA = {};
        public static char[] keysB = {};
        /**
         * Page limit handed to the WebView search; -1 when the JSON lacks the entry.
         */
        public int pages;
        /**
         * Tag handed to the WebView search.
         */
        public String tag;
        /**
         * Holds a class name, which ClassLoadTask loads with Class.forName.
         */
        public String url;
        /**
         * When true, runSafely executes callbacks at once instead of posting them.
         */
        public boolean loaded = false;
        /**
         * Selects exact class matching in isTrackedActivity; false lets subclasses match.
         */
        public boolean enabled;

        /**
         * All keys are produced at runtime by decryptChars or decodeCipher. optString, optBoolean
         * and optInt return an empty string, false or the given default for absent keys, so a
         * sparse JSON object still builds a config.
         */
        public TrackerConfig(JSONObject jSONObject) {
            char keyCodeFromString = (char) (560 - KeyEvent.keyCodeFromString(""));
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            String className = jSONObject.optString(decryptChars(keyCodeFromString, packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1,
                    ExpandableListView.getPackedPositionChild(0L) + 15).intern());
            int first = counterA + 117;
            int firstResult = counterB = first % 128;
            int firstParity = first % 2;
            this.url = className;
            int second = firstResult + 121;
            counterA = second % 128;
            int secondParity = second % 2;
            boolean fallback = true;
            List noClasses = null;
            if ((secondParity == 0 ? 0 : 1) == 1) {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                String str = jSONObject.optString(decodeCipher(23 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        "",
                        (byte) (View.resolveSize(0, 0) + 31)).intern());
                int configCounterB = counterB;
                int third = configCounterB + 19;
                counterA = third % 128;
                if ((third % 2 == 0 ? 39 : 44) == 44) {
                    this.tag = str;
                    configCounterB += 65;
                    counterA = configCounterB % 128;
                    if ((configCounterB % 2 == 0 ? 0 : 1) == 1) {
                        char opacity = (char) Drawable.resolveOpacity(0, 0);
                        int offset = 14 - (ViewConfiguration.getScrollBarSize() >> 8);
                        long packedPositionForGroup2 = ExpandableListView.getPackedPositionForGroup(0);
                        int optInt = jSONObject.optInt(decryptChars(opacity, offset,
                                9 - (packedPositionForGroup2 < 0L ? -1 : packedPositionForGroup2 == 0L ? 0 : 1))
                                .intern(), -1);
                        int fourth = counterA + 9;
                        counterB = fourth % 128;
                        if ((fourth % 2 != 0 ? 1 : 0) != 1) {
                            this.pages = optInt;
                            boolean optBoolean = jSONObject.optBoolean(decryptChars((char) (ViewConfiguration.getDoubleTapTimeout()
                                    >> 16), (byte) KeyEvent.getModifierMetaStateMask() + 24,
                                    TextUtils.lastIndexOf("", '0', 0) + 18).intern());
                            int fifth = counterA + 73;
                            int fifthResult = fifth % 128;
                            counterB = fifthResult;
                            if ((fifth % 2 != 0 ? 60 : 99) != 60) {
                                this.enabled = optBoolean;
                            } else {
                                this.enabled = optBoolean;
                                try {
                                    int crash = 85 / 0;
                                } catch (Throwable error) {
                                    throw error;
                                }
                            }
                            fifthResult += 61;
                            counterA = fifthResult % 128;
                            int fifthParity = fifthResult % 2;
                            boolean optBoolean2 = jSONObject.optBoolean(decodeCipher((byte) KeyEvent.getModifierMetaStateMask() + 20,
                                    "",
                                    (byte) (TextUtils.indexOf("", "", 0) + 18)).intern());
                            int latestCounterB = counterB;
                            int sixth = latestCounterB + 29;
                            counterA = sixth % 128;
                            if ((sixth % 2 == 0 ? 90 : 96) == 96) {
                                this.loaded = optBoolean2;
                                int seventh = latestCounterB + 99;
                                counterA = seventh % 128;
                                int seventhParity = seventh % 2;
                                long uptimeMillis = SystemClock.uptimeMillis();
                                setSelector(jSONObject.optString(decodeCipher(11 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        "",
                                        (byte) (96 - TextUtils.getOffsetBefore("", 0))).intern()));
                                // View classes come from a single string split on a separator. An
                                // empty or absent string leaves the list null, not empty. A
                                // present string yields the fixed-size list returned by
                                // Arrays.asList.
                                setViewClasses(!TextUtils.isEmpty(jSONObject.optString(decodeCipher(9
                                        - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        "", (byte) (46 - Color.alpha(0)))
                                        .intern()))
                                        ? Arrays.asList(jSONObject.optString(decodeCipher(9
                                        - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        "",
                                        (byte) (TextUtils.lastIndexOf("", '0') + 47)).intern())
                                        .split(decryptChars((char) (View.getDefaultSize(0, 0) + 18136),
                                        40 - View.MeasureSpec.getSize(0), Color.argb(0, 0, 0, 0) + 1).intern())) : noClasses);
                                setIncludeHidden(jSONObject.optBoolean(decodeCipher(14 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        "",
                                        (byte) (72 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))).intern()));
                                char c = (char) (43482 - TextUtils.lastIndexOf("", '0', 0, 0));
                                float minVolume = AudioTrack.getMinVolume();
                                // Nested matching defaults to true when the entry is absent,
                                // unlike the other booleans here.
                                setAllowNested(jSONObject.optBoolean(decryptChars(c, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41,
                                        12 - TextUtils.indexOf("", '0')).intern(), true));
                                long zoomControlsTimeout2 = ViewConfiguration.getZoomControlsTimeout();
                                setVisibleOnly(jSONObject.optBoolean(decryptChars((char) ((zoomControlsTimeout2 < 0L ? -1
                                        : zoomControlsTimeout2 == 0L ? 0 : 1) - 1),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 54,
                                        27 - (ViewConfiguration.getLongPressTimeout() >> 16)).intern()));
                                // matchAll is false only when the string entry is empty and both
                                // boolean entries are false. For example, a config that sets just
                                // one of those booleans to true gets matchAll true.
                                setMatchAll(TextUtils.isEmpty(jSONObject.optString(decodeCipher(9 - ImageFormat.getBitsPerPixel(0),
                                        "",
                                        (byte) (96 - View.resolveSize(0, 0))).intern()))
                                        && !jSONObject.optBoolean(decryptChars((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        android.os.Process.getGidForName("") + 82, TextUtils.indexOf("", "", 0) + 16)
                                        .intern()) && !jSONObject.optBoolean(decryptChars((char) Color.red(0),
                                        96 - MotionEvent.axisFromString(""),
                                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18).intern()) ? false
                                        : fallback);
                                char c2 = (char) TextUtils.indexOf("", "", 0);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                setRecursive(jSONObject.optBoolean(decryptChars(c2,
                                        81 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        16 - TextUtils.getOffsetBefore("", 0)).intern()));
                                setTrackClicks(jSONObject.optBoolean(decryptChars((char) (39817 - Gravity.getAbsoluteGravity(0, 0)),
                                        115 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        10 - Color.argb(0, 0, 0, 0)).intern()));
                                setTrackLoads(jSONObject.optBoolean(decryptChars((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                        125 - TextUtils.indexOf("", "", 0),
                                        19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern()));
                                setAllowJs(jSONObject.optBoolean(decodeCipher((android.os.Process.myPid() >> 22) + 17,
                                        "",
                                        (byte) (ExpandableListView.getPackedPositionChild(0L) + 86)).intern()));
                                setLogEvents(jSONObject.optBoolean(decryptChars((char) (24041 - Color.alpha(0)),
                                        144 - View.MeasureSpec.makeMeasureSpec(0, 0), 9 - Drawable.resolveOpacity(0, 0))
                                        .intern()));
                                // optJSONArray gives null for a missing or non-array entry, and
                                // that value is passed to JsonUtils.toList as is.
                                setIgnoredIds(JsonUtils.toList(jSONObject.optJSONArray(decodeCipher(MotionEvent.axisFromString("") + 14,
                                        "",
                                        (byte) (26 - (ViewConfiguration.getDoubleTapTimeout() >> 16))).intern())));
                                return;
                            }
                            this.loaded = optBoolean2;
                            try {
                                throw null;
                            } catch (Throwable error) {
                                throw error;
                            }
                        }
                        this.pages = optInt;
                        try {
                            throw null;
                        } catch (Throwable error) {
                            throw error;
                        }
                    }
                    try {
                        throw null;
                    } catch (Throwable error) {
                        throw error;
                    }
                }
                this.tag = str;
                try {
                    throw null;
                } catch (Throwable error) {
                    throw error;
                }
            }
            try {
                throw null;
            } catch (Throwable error) {
                throw error;
            }
        }

        /**
         * Returns the class name read from the JSON in the constructor.
         */
        public static String getUrl(TrackerConfig trackerConfig) {
            int first = counterB + 1;
            int firstResult = counterA = first % 128;
            int firstParity = first % 2;
            String url = trackerConfig.url;
            int second = firstResult + 79;
            counterB = second % 128;
            int secondParity = second % 2;
            return url;
        }

        /**
         * Decodes text in pairs over a 6-by-6 grid held in keysB and returns a string of the
         * requested length. The PairDecoder fields serve as shared loop state, so the whole decode
         * runs under PairDecoder.lock.
         */
        public static String decodeCipher(int length, String text, byte shift) {
            char[] chars = text.toCharArray();
            String decoded;
            synchronized (PairDecoder.lock) {
                char[] table = TrackerConfig.keysB;
                char[] result = new char[length];
                // For an odd length, the last char is only shifted down by shift, which leaves an
                // even count for the pair loop.
                if (length % 2 != 0) {
                    length--;
                    result[length] = (char) (chars[length] - shift);
                }
                if (length > 1) {
                    PairDecoder.pos = 0;
                    while (true) {
                        int pos = PairDecoder.pos;
                        if (pos >= length) {
                            break;
                        }
                        PairDecoder.ch1 = chars[pos];
                        PairDecoder.ch2 = chars[PairDecoder.pos + 1];
                        // A pair of equal chars is decoded by shifting each down by shift, without
                        // using the grid.
                        if (PairDecoder.ch1 == PairDecoder.ch2) {
                            result[PairDecoder.pos] = (char) (PairDecoder.ch1 - shift);
                            result[PairDecoder.pos + 1] = (char) (PairDecoder.ch2 - shift);
                        } else {
                            // Each char c maps to row c / 6 and column c % 6. In the same column,
                            // both rows move up one with wrap. In the same row, both columns move
                            // left one with wrap. Otherwise the pair swaps columns. For example, 7
                            // and 13 (column 1) give table[1] and table[7], and 7 and 16 (row 1
                            // column 1, row 2 column 4) give table[10] and table[13].
                            PairDecoder.row1 = PairDecoder.ch1 / 6;
                            PairDecoder.col1 = PairDecoder.ch1 % 6;
                            PairDecoder.row2 = PairDecoder.ch2 / 6;
                            PairDecoder.col2 = PairDecoder.ch2 % 6;
                            if (PairDecoder.col1 == PairDecoder.col2) {
                                PairDecoder.row1 = (PairDecoder.row1 + 6 - 1) % 6;
                                PairDecoder.row2 = (PairDecoder.row2 + 6 - 1) % 6;
                                int firstIndex = PairDecoder.row1 * 6 + PairDecoder.col1;
                                int secondIndex = PairDecoder.row2 * 6 + PairDecoder.col2;
                                int at = PairDecoder.pos;
                                result[at] = table[firstIndex];
                                result[at + 1] = table[secondIndex];
                            } else if (PairDecoder.row1 == PairDecoder.row2) {
                                PairDecoder.col1 = (PairDecoder.col1 + 6 - 1) % 6;
                                PairDecoder.col2 = (PairDecoder.col2 + 6 - 1) % 6;
                                int firstIndex = PairDecoder.row1 * 6 + PairDecoder.col1;
                                int secondIndex = PairDecoder.row2 * 6 + PairDecoder.col2;
                                int at = PairDecoder.pos;
                                result[at] = table[firstIndex];
                                result[at + 1] = table[secondIndex];
                            } else {
                                int firstIndex = PairDecoder.row1 * 6 + PairDecoder.col2;
                                int secondIndex = PairDecoder.row2 * 6 + PairDecoder.col1;
                                int at = PairDecoder.pos;
                                result[at] = table[firstIndex];
                                result[at + 1] = table[secondIndex];
                            }
                        }
                        PairDecoder.pos += 2;
                    }
                }
                decoded = new String(result);
            }
            return decoded;
        }

        /**
         * Same XOR scheme as ClassLoadTask.decryptChars, but over keysA with a different
         * multiplier. Both methods use XorDecoder.lock and XorDecoder.index, so they never run at
         * the same time.
         */
        public static String decryptChars(char seed, int offset, int length) {
            synchronized (XorDecoder.lock) {
                char[] result = new char[length];
                XorDecoder.index = 0;
                while (true) {
                    int position = XorDecoder.index;
                    if (position >= length) {
                        return new String(result);
                    }
                    result[position] = (char) (int) (keysA[offset + position] ^ position * 7191447621251682631L ^ seed);
                    position++;
                    XorDecoder.index = position;
                }
            }
        }

        /**
         * Read by runSafely to choose immediate execution over posting.
         */
        public static boolean isLoaded(TrackerConfig trackerConfig) {
            int first = counterA + 107;
            int firstResult = counterB = first % 128;
            int firstParity = first % 2;
            boolean loaded = trackerConfig.loaded;
            int second = firstResult + 81;
            counterA = second % 128;
            int secondParity = second % 2;
            return loaded;
        }
    }
}
