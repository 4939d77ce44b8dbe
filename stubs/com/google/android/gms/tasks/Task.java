// Stand-in for the Google Play services Task (outside service): completes in memory and calls listeners at once.
package com.google.android.gms.tasks;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;

public class Task<TResult> {
    boolean done;
    TResult result;
    Exception exception;
    private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();

    public boolean isSuccessful() {
        return done && exception == null;
    }

    public TResult getResult() {
        if (!done) throw new IllegalStateException("Task is not yet complete");
        if (exception != null) throw new RuntimeException(exception);
        return result;
    }

    public <X extends Throwable> TResult getResult(Class<X> type) throws X {
        if (type.isInstance(exception)) throw type.cast(exception);
        return getResult();
    }

    public Exception getException() {
        return exception;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        // Calls listeners inline on the calling thread, while Play services posts them to the main
        // thread.
        if (done) listener.onComplete(this);
        else listeners.add(listener);
        return this;
    }

    /**
     * The activity is ignored, while Play services removes the listener when that activity stops.
     */
    public Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(listener);
    }

    boolean complete(TResult value, Exception e) {
        if (done) return false;
        done = true;
        result = value;
        exception = e;
        for (OnCompleteListener<TResult> l : listeners) l.onComplete(this);
        listeners.clear();
        return true;
    }
}
