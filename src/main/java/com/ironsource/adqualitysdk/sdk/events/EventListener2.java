/*
 * Coordinates adapter sessions and event reporting for one app key and user. dispatchLoaded walks
 * a list of handler keys, skips keys with no loadable spec and submits a LoadTask for the first
 * usable one together with the remaining keys. Started sessions collect in a list that i drains,
 * releasing each session's jobs after marking the listener inactive. report wraps events with the
 * app key and user id, keeps each report in memory and, when the adquality.serverUrl system
 * property is set, posts it in the background.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventListener2 {
    public static int flowSeed;
    public static int flowState;
    public static int flowCounter;
    public final Context context;
    public final String appKey;
    public final String userId;
    public String version;
    public boolean n;
    /**
     * Starts true. While it is false, dispatchLoaded skips straight to the callback.
     */
    public boolean active = true;
    public final TaskRegistry registry = new TaskRegistry();
    public final Map<String, String> errors = new HashMap<>();
    public final HashMap<String, JSONObject> configs = new HashMap<>();
    /**
     * Accessed under this instance's monitor in startSession and i. A session added while i is
     * draining therefore lands either in i's copy or in the emptied list, never lost mid-copy.
     */
    public final List<TaskManager> sessions = new ArrayList<>();
    public final List<JSONObject> reports = new ArrayList<>();

    public EventListener2(Context context, String appKey, String userId) {
        this.context = context;
        this.appKey = appKey;
        this.userId = userId;
    }

    public static TaskRegistry getRegistry(EventListener2 listener) {
        return listener.registry;
    }

    public static Map<String, String> getErrors(EventListener2 listener) {
        return listener.errors;
    }

    public static Map<String, JSONObject> getConfigs(EventListener2 listener) {
        return listener.configs;
    }

    public static boolean isActive(EventListener2 listener) {
        return listener.active;
    }

    public static void p(EventListener2 listener, boolean active) {
        listener.active = active;
    }

    /**
     * Clears the active flag before taking the lock, copies and empties the session list inside
     * the lock, and releases the jobs outside it, so releaseJobs never runs while this lock is
     * held.
     */
    public static void i(EventListener2 listener) {
        listener.active = false;
        List<TaskManager> pending;
        synchronized (listener) {
            pending = new ArrayList<>(listener.sessions);
            listener.sessions.clear();
        }
        for (TaskManager session : pending) {
            session.releaseJobs();
        }
    }

    /**
     * Re-enables dispatch after i, but sessions released by i are not restored.
     */
    public final void k() {
        active = true;
    }

    /**
     * Each call consumes the first key. For keys [a, b] where a has no loadable spec, it recurses
     * with [b]; if b is loadable, a LoadTask is submitted with an empty rest. The callback runs
     * here only when the list is null or exhausted or the listener is inactive. Otherwise it is
     * handed to the LoadTask with the remaining keys.
     */
    public static void dispatchLoaded(EventListener2 listener, Context context, List keys, Runnable callback) {
        if (!listener.active || keys == null || keys.isEmpty()) {
            if (callback != null) {
                callback.run();
            }
            return;
        }
        String key = (String) keys.get(0);
        // Copied because subList is only a view of keys, and the copy stays valid if keys changes
        // later.
        List rest = new ArrayList(keys.subList(1, keys.size()));
        // A null handler table is treated like a key with no specs.
        List<? extends AdapterSpec> specs = HandlerRegistry.handlers == null ? null : HandlerRegistry.handlers.get(key);
        if (specs == null || !HandlerRegistry.anyLoadable(specs)) {
            dispatchLoaded(listener, context, rest, callback);
            return;
        }
        TaskExecutor.submit(new LoadTask(listener, key, context, System.getProperty("adquality.serverUrl"), specs, rest, callback));
    }

    /**
     * Submits one InitTask per loadable spec for the key, each with its own new loader from
     * createLoader. Precondition: HandlerRegistry.handlers must be non-null and contain the key,
     * or the loop throws NullPointerException.
     */
    public final void prepareConfig(String key, JSONObject config) {
        List<? extends AdapterSpec> specs = HandlerRegistry.handlers.get(key);
        for (AdapterSpec spec : specs) {
            if (HandlerRegistry.isLoadable(spec)) {
                TaskExecutor.submit(new InitTask(this, context, key, spec.createLoader(), System.getProperty("adquality.serverUrl"), AppSettings.getInstance().getToken(), spec, null));
            }
        }
    }

    /**
     * Builds a session from a new SdkContext for the key, a new EventSink and Tracker2, and the
     * given adapter. The session is not tracked until startSession adds it.
     */
    public static TaskManager createSession(EventListener2 listener, Context context, String key, AdapterBase adapter) {
        return new TaskManager(context, new SdkContext(key, listener), new EventSink(), new Tracker2(), adapter);
    }

    /**
     * Adds the session to the list under the listener lock first, initializes it only when start
     * is true, and then runs the callback if one is given.
     */
    public static void startSession(EventListener2 listener, Context context, String url, String token, AdapterSpec spec, TaskManager session, boolean start, AdapterBase adapter, SafeRunnable callback) {
        synchronized (listener) {
            listener.sessions.add(session);
        }
        if (start) {
            session.initialize();
        }
        if (callback != null) {
            callback.run();
        }
    }

    /**
     * Precondition: the registry must hold a task under name, since a missing entry makes get
     * return null and the call throws NullPointerException. The callback runs only after the state
     * change.
     */
    public final void getApps(Context context, String key, String name, AppHandler handler, SafeRunnable callback) {
        registry.tasks.get(name).setState(Task2.TaskState.READY);
        if (callback != null) {
            callback.run();
        }
    }

    /**
     * Builds a new object on each call, so every report gets its own entries for the app key and
     * user id.
     */
    public final JSONObject getCommonData() {
        JSONObject data = new JSONObject();
        try {
            data.put("appKey", appKey).put("userId", userId);
        } catch (Exception ignored) {
        }
        return data;
    }

    public final JSONObject getExtraData() {
        return new JSONObject(configs);
    }

    /**
     * Synchronized, so concurrent calls append to reports one at a time. The server URL is read
     * again from the system property on each call. When it is unset, the report is only kept in
     * memory; otherwise the post runs on a TaskExecutor task.
     */
    public final synchronized void report(String name, List<JSONObject> events) {
        JSONObject report = getCommonData();
        try {
            // The events go in list order as a JSON array under data, and an empty list gives an
            // empty array.
            report.put("event", name).put("data", new JSONArray(events));
        } catch (Exception ignored) {
        }
        reports.add(report);
        String url = System.getProperty("adquality.serverUrl");
        if (url != null) {
            TaskExecutor.submit(() -> SessionManager.post(report, url));
        }
    }

    public final void reportEvent(String name) {
        report(name, new ArrayList<>());
    }

    /**
     * Keeps only JSONObject arguments, so [obj, "x", 3] reports just obj.
     */
    public final void onEvent(String name, List<Object> args) {
        List<JSONObject> events = new ArrayList<>();
        for (Object arg : args) {
            if (arg instanceof JSONObject) {
                events.add((JSONObject) arg);
            }
        }
        report(name, events);
    }

    public final void dispatch(String name, List<String> args) {
        onEvent(name, new ArrayList<>(args));
    }
}
