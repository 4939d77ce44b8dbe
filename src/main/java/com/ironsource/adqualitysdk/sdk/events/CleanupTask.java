/*
 * Marks a session manager ready and then flushes its callbacks: the ready callback first if one is
 * set, then each queued pending callback, then every registered listener.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;

public final class CleanupTask extends SafeRunnable {
    public AppSettings.SessionManager manager;

    @Override
    public final void execute() throws UnsupportedEncodingException {
        // Ready is set before any callback runs, so each callback already sees the manager as
        // ready.
        this.manager.setReady(true);
        if (AppSettings.SessionManager.getReadyCallback(this.manager) != null) {
            AppSettings.SessionManager.getReadyCallback(this.manager).invoke();
        }
        // Iterates a copy so callbacks may change the list while it runs; anything they add to the
        // pending list here is removed by the clear below without being run.
        for (Iterator iterator = new ArrayList<>(AppSettings.SessionManager.getPendingCallbacks(this.manager)).iterator(); iterator.hasNext();) {
            Callback2 callback = (Callback2) iterator.next();
            callback.invoke();
        }
        AppSettings.SessionManager.getPendingCallbacks(this.manager).clear();
        // Listeners are invoked on each run but, unlike pending callbacks, stay registered.
        for (Iterator listenerIterator = new ArrayList<>(AppSettings.SessionManager.getListeners(this.manager)).iterator(); listenerIterator.hasNext();) {
            Callback2 callback = (Callback2) listenerIterator.next();
            callback.invoke();
        }
    }

    public CleanupTask(AppSettings.SessionManager sessionManager) {
        this.manager = sessionManager;
    }
}
