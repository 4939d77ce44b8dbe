/*
 * A mutable task record: its name is fixed at construction, and callers fill in the other string
 * fields. State changes and the running check synchronize on the instance.
 */
package com.ironsource.adqualitysdk.sdk.events;

public class Task2 {
    public static int flowSeed;
    public static int flowState;
    public final String name;
    public TaskState state;
    public TaskListener listener;
    public String sdkKey;
    public String endpoint;
    public String deviceId;
    public String authToken;
    public String bundleId;
    public String resolvedToken;

    public Task2(String name) {
        this.name = name;
    }

    public final synchronized void setState(TaskState state) {
        this.state = state;
    }

    public final synchronized boolean isRunning() {
        // True unless state is READY or listener is FAILED; a new task, with both fields null,
        // therefore counts as running.
        return state != TaskState.READY && listener != TaskListener.FAILED;
    }

    /**
     * Returns an empty string for any input.
     */
    public static String decodeText(String encoded, int key) {
        return "";
    }

    /**
     * Returns an empty string for any input.
     */
    public static String decodeChars(int key, String encoded, int offset, int length, boolean reverse) {
        return "";
    }

    public enum TaskListener {
        FAILED
    }

    public enum TaskState {
        READY
    }
}
