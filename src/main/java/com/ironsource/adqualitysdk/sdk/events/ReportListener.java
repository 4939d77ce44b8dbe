/*
 * Holds three lists of actions, tasks and handled entries. handleReport only appends the entry to
 * handled while holding the instance lock.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.ArrayList;
import java.util.List;

public class ReportListener {
    public static int counter;
    public static int counterRemainder;
    public final List<Object> actions = new ArrayList<>();
    public final List<Object> tasks = new ArrayList<>();
    public final List<ReportEntry> handled = new ArrayList<>();

    public static List<Object> getActionQueue(ReportListener listener) {
        // Returns the live list, not a copy, so a caller's changes show up in the listener.
        return listener.actions;
    }

    public final List<Object> getTaskQueue() {
        return tasks;
    }

    public final synchronized void handleReport(ReportEntry entry, ResponseCallback callback) {
        handled.add(entry);
    }

    public interface ResponseCallback {
    }

    public static class Task {
        public ReportListener reportListener;
    }
}
