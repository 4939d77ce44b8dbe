/*
 * Holds a session's tasks by name and lets deferred SafeRunnable tasks reach them. getTask
 * tolerates a cleared registry by returning null, which the set, update and status tasks rely on
 * to skip their work. isAllFinished reports whether no task is still running. StatusUpdate swaps a
 * task's listener without touching its state.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class TaskRegistry {
    /**
     * Set to null by ClearTask; readers that go through getTask treat that as having no tasks.
     */
    public Map<String, Task2> tasks = new HashMap<>();

    public TaskRegistry() {
        new Handler(Looper.getMainLooper());
    }

    public static Task2 getTask(TaskRegistry registry, String name) {
        Map<String, Task2> tasks = registry.tasks;
        if (tasks != null) {
            return tasks.get(name);
        }
        return null;
    }

    public final synchronized boolean isAllFinished() {
        // Synchronized and iterating a snapshot of the values, it returns false at the first
        // running task and true for an empty map.
        for (Iterator iterator = new ArrayList<>(tasks.values()).iterator(); iterator.hasNext();) {
            Task2 task = (Task2) iterator.next();
            if (task.isRunning()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Narrows EventListener3 for task events; each decorate method receives the JSON object being
     * built plus two or three further values.
     */
    public interface TaskEventListener extends EventListener3 {
        @Override
        void decorateStart(JSONObject json, Object first, Object second);

        @Override
        void decorateWithData(JSONObject json, Object first, Object second, Object third);

        @Override
        void decorateTime(JSONObject json, Object first, Object second);

        @Override
        void decorateCpu(JSONObject json, Object first, Object second);

        @Override
        void decorateCpuData(JSONObject json, Object first, Object second, Object third);

        @Override
        void decorateNetwork(JSONObject json, Object first, Object second);

        @Override
        void decorateOther(JSONObject json, Object first, Object second);

        @Override
        void decorateExtra(JSONObject json, Object first, Object second, Object third);
    }

    /**
     * Unlike SetListenerTask, it only replaces the listener and leaves the task's state as it is.
     */
    public static final class StatusUpdate extends SafeRunnable {
        public final TaskRegistry registry;
        public final String key;
        public final Task2.TaskListener listener;

        public StatusUpdate(TaskRegistry registry, String key, Task2.TaskListener listener) {
            this.registry = registry;
            this.key = key;
            this.listener = listener;
        }

        @Override
        public final void execute() {
            Task2 task = getTask(registry, key);
            if (task != null) {
                task.listener = listener;
            }
        }
    }
}
