/*
 * Adapts a Kotlin one-argument function to an androidx Observer: each value delivered to onChanged
 * is passed straight to the stored callback, and whatever the callback returns is discarded. The
 * id given at construction only chooses a switch case; no case differs from the others.
 */
package app.observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class LambdaObserver implements Observer {
    /**
     * Has no effect on what onChanged does.
     */
    public final int classId;
    /**
     * Receives each observed value as is, null included.
     */
    public final Function1 callback;

    public LambdaObserver(Function1 Function, int i) {
        this.classId = i;
        this.callback = Function;
    }

    @Override
    public final void onChanged(Object value) {
        // every variant forwards the new value to the wrapped callback
        switch (classId) {
            case 0:
                this.callback.invoke(value);
                return;
            case 1:
                this.callback.invoke(value);
                return;
            case 2:
                this.callback.invoke(value);
                return;
            case 3:
                this.callback.invoke(value);
                return;
            case 4:
                this.callback.invoke(value);
                return;
            case 5:
                this.callback.invoke(value);
                return;
            case 6:
                this.callback.invoke(value);
                return;
            case 7:
                this.callback.invoke(value);
                return;
            default:
                this.callback.invoke(value);
                return;
        }
    }
}
