/*
 * In-memory, process-wide broadcaster. Receivers register with an IntentFilter, and sendBroadcast
 * calls onReceive directly on the calling thread for each receiver whose filter matches the
 * intent's action.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LocalBroadcaster {
    private static LocalBroadcaster instance;
    private final Context context;
    private final Map<BroadcastReceiver, IntentFilter> receivers = new LinkedHashMap<>();

    private LocalBroadcaster(Context context) {
        this.context = context;
    }

    public static synchronized LocalBroadcaster getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context so the singleton does not hold an Activity. The first
            // caller's context decides it, and contexts passed later are ignored.
            instance = new LocalBroadcaster(context.getApplicationContext());
        }
        return instance;
    }

    public final synchronized void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // The map is keyed by receiver, so registering the same receiver again replaces its filter
        // instead of adding a second entry.
        receivers.put(receiver, filter);
    }

    public final synchronized void unregisterReceiver(BroadcastReceiver receiver) {
        receivers.remove(receiver);
    }

    public final void sendBroadcast(Intent intent) {
        List<BroadcastReceiver> matched = new ArrayList<>();
        // Matches are collected under the lock and delivered after it is released. A receiver can
        // therefore register or unregister from onReceive without a
        // ConcurrentModificationException and without holding the lock.
        synchronized (this) {
            for (Map.Entry<BroadcastReceiver, IntentFilter> entry : receivers.entrySet()) {
                // Only the action is compared; categories and data in the filter are not checked
                // here.
                if (entry.getValue().matchAction(intent.getAction())) {
                    matched.add(entry.getKey());
                }
            }
        }
        for (BroadcastReceiver receiver : matched) {
            receiver.onReceive(context, intent);
        }
    }
}
