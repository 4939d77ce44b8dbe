/*
 * Runs script bindings for one task manager, adapter and endpoint node. send looks up a named
 * binding and applies it, and each call evaluates in a child of the root scope held here. stop,
 * detach, reset, lookup and send all synchronize on this instance: stop turns later sends into
 * no-ops, detach drops every binding and reset replaces the payload. Events leave through the task
 * manager's SDK owner in sendEvent, and the other accessors reach the context, package name and
 * SDK key through the task manager.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.sdk.hooks.EnvironmentDispatchTask;

public class Environment2 {
    public static int counter;
    public static int step = 1;
    public final TaskManager taskManager;
    public final AdapterBase adapter;
    public final EndpointNode node;
    public final Map<String, Binding> bindings = new HashMap<>();
    /**
     * Root scope with no parent. Every binding applied by send runs in a child of this scope, so
     * assignments to names already bound here persist between sends.
     */
    public final BridgeListener scope = new BridgeListener(null);
    public JSONObject payload = new JSONObject();
    public ActivityCallbacks callbackHandle;
    public ForegroundMonitor monitor;
    public BridgeCallback listener;
    public boolean stopped;

    public Environment2(TaskManager taskManager, Tracker2 tracker, AdapterBase adapter, EndpointNode node, SdkContext.Registry registry) {
        this.taskManager = taskManager;
        this.adapter = adapter;
        this.node = node;
    }

    public static String decode(String encoded, int key) {
        return "";
    }

    /**
     * Static accessor for the root scope, which is the parent of every scope that send creates.
     */
    public static BridgeListener o(Environment2 env) {
        return env.scope;
    }

    /**
     * Wraps the activity as the only element of an immutable list, in the form send accepts as
     * arguments.
     */
    public static List<Object> i(Environment2 env, Activity activity) {
        return Collections.singletonList(activity);
    }

    /**
     * True only when names is non-null and contains the activity's fully qualified class name, so
     * a null list yields false.
     */
    public static boolean x(Activity activity, List<String> names) {
        return names != null && names.contains(activity.getClass().getName());
    }

    /**
     * Hands the name and argument list to send, so the same stop and lookup rules apply.
     */
    public static void k(Environment2 env, String name, boolean before, boolean flagged, List args) {
        env.send(name, args);
    }

    public static void t(Environment2 env, EnvironmentDispatchTask task, boolean main) {
        if (main) {
            TaskExecutor.post(task);
        } else {
            TaskExecutor.submit(task);
        }
    }

    public final void ﾒ(String name, List<Object> args) {
        send(name, args);
    }

    /**
     * Holds this instance's lock while the binding runs, so a concurrent stop or detach waits for
     * it to finish. After stop, or for a name with no binding, nothing happens. A null args list
     * becomes an empty list, so every parameter binds to null.
     */
    public final synchronized void send(String name, List args) {
        Binding binding = stopped ? null : lookup(name);
        if (binding != null) {
            binding.apply(scope, this, args == null ? new ArrayList() : args);
        }
    }

    /**
     * Delivers the event as a one-element list to the SDK owner's report under the given name.
     */
    public final void sendEvent(String name, JSONObject event) {
        taskManager.sdk.owner.report(name, Collections.singletonList(event));
    }

    /**
     * Returns null for an unknown name. It shares the lock with detach, so a lookup never runs
     * while the map is being cleared.
     */
    public final synchronized Binding lookup(String name) {
        return bindings.get(name);
    }

    public final TaskManager getTaskManager() {
        return taskManager;
    }

    public final Context getContext() {
        return taskManager.getContext();
    }

    /**
     * Package name of the task manager's Android context.
     */
    public final String getAppName() {
        return getContext().getPackageName();
    }

    public final String getTag() {
        return taskManager.getSdkKey();
    }

    public final String getSource() {
        return getTag();
    }

    public final EndpointNode getNode() {
        return node;
    }

    public final AdapterBase getAdapter() {
        return adapter;
    }

    public final JSONObject getJsonPayload() {
        return payload;
    }

    /**
     * Builds a new request on each call from the SDK key and the task manager's endpoint, with the
     * last two fields null.
     */
    public final ReportRequest getRequest() {
        return new ReportRequest(getTag(), taskManager.getEndpoint(), null, null);
    }

    /**
     * Assigns a JsonCallback to a BridgeCallback field, so JsonCallback must be a BridgeCallback
     * subtype.
     */
    public final void setCallback(JsonCallback callback) {
        listener = callback;
    }

    /**
     * Nothing in this class clears the flag, so once stopped, every later send is a no-op.
     */
    public final synchronized void stop() {
        stopped = true;
    }

    /**
     * Removes every binding, so lookup returns null and send does nothing until bindings are added
     * again.
     */
    public final synchronized void detach() {
        bindings.clear();
    }

    /**
     * Swaps in a new empty object instead of clearing the old one, so a reference taken earlier
     * from getJsonPayload keeps its old contents.
     */
    public final synchronized void reset() {
        payload = new JSONObject();
    }
}
