/*
 * Buffers JSON payloads per event name and hands them to the reporter in batches. ﾇ(name, data)
 * queues one payload. ﾇ() and its aliases f and m report each name once, with every payload queued
 * for it, and then empty the buffer.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

public final class ag {
    public static int u;
    public static int t = 1;
    public final EventListener2 reporter;
    /**
     * Insertion order keeps names reported in the order they were first queued.
     */
    private final Map<String, List<JSONObject>> pending = new LinkedHashMap<>();
    public boolean g;

    public ag(EventListener2 reporter) {
        this.reporter = reporter;
    }

    public static EventCallback k(ag controller) {
        return controller.reporter::reportEvent;
    }

    public final synchronized void ﾇ(String name, JSONObject data) {
        pending.computeIfAbsent(name, key -> new ArrayList<>()).add(data);
    }

    public final synchronized void ﾇ() {
        for (Map.Entry<String, List<JSONObject>> entry : pending.entrySet()) {
            reporter.report(entry.getKey(), entry.getValue());
        }
        pending.clear();
    }

    public final void ｋ() {
        g = true;
    }

    public final void f() {
        ﾇ();
    }

    public final void m() {
        ﾇ();
    }
}
