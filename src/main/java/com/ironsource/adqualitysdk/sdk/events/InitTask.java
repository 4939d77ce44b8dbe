/*
 * Captures everything needed to bring up a session. When executed, it builds a TaskManager for the
 * key and script context and immediately starts the session with that manager, the url, the token
 * and the listener.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;

public final class InitTask extends SafeRunnable {
    public EventListener2 owner;
    public Context context;
    public String key;
    public AdapterBase scriptContext;
    public String url;
    public String token;
    public AdapterSpec listener;
    public SafeRunnable callback;

    @Override
    public final void execute() {
        // createSession must run first because its TaskManager is passed into startSession; the
        // true flag and the callback are passed straight through.
        TaskManager taskManager = EventListener2.createSession(this.owner, this.context, this.key, this.scriptContext);
        EventListener2.startSession(this.owner, this.context, this.url, this.token, this.listener, taskManager, true, this.scriptContext, this.callback);
    }

    public InitTask(EventListener2 eventListener2, Context context, String key, AdapterBase adapterBase, String url, String token, AdapterSpec listener, SafeRunnable safeRunnable) {
        this.owner = eventListener2;
        this.context = context;
        this.key = key;
        this.scriptContext = adapterBase;
        this.url = url;
        this.token = token;
        this.listener = listener;
        this.callback = safeRunnable;
    }
}
