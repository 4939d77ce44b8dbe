package com.ironsource.adqualitysdk.sdk.events;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class TaskRegistry {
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
        for (Iterator iterator = new ArrayList<>(tasks.values()).iterator(); iterator.hasNext();) {
            Task2 task = (Task2) iterator.next();
            if (task.isRunning()) {
                return false;
            }
        }
        return true;
    }

    public interface TaskEventListener extends EventListener3 {
        @Override
        void onStart(JSONObject json, Object first, Object second);

        @Override
        void onStart(JSONObject json, Object first, Object second, Object third);

        @Override
        void onCancel(JSONObject json, Object first, Object second);

        @Override
        void onFailure(JSONObject json, Object first, Object second);

        @Override
        void onFailure(JSONObject json, Object first, Object second, Object third);

        @Override
        void onComplete(JSONObject json, Object first, Object second);

        @Override
        void onProgress(JSONObject json, Object first, Object second);

        @Override
        void onProgress(JSONObject json, Object first, Object second, Object third);
    }
}
