/*
 * Abstract base that keeps one listener of type T, set once at construction and read back through
 * getListener.
 */
package com.ironsource.adqualitysdk.sdk.events;

public abstract class ListenerWrapper<T> {
    private final T listener;

    public ListenerWrapper(T listener) {
        this.listener = listener;
    }

    public final T getListener() {
        return listener;
    }
}
