/*
 * Adapts a Kotlin Function1 to an androidx lifecycle Observer, so a lambda can observe
 * LiveData-style sources. The int passed at construction selects a branch in onChanged, and every
 * branch hands the changed value straight to the stored callback.
 */
package app.backpack;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

public final class SwitchingObserver implements Observer {
    public final int type;
    public final Function1 callback;

    public SwitchingObserver(Function1 function, int type) {
        this.type = type;
        this.callback = function;
    }

    // every type stands for one registering screen; each forwards the value to its callback
    @Override
    public final void onChanged(Object t) {
        // Each case, default included, makes the same call, so any int works as type, including
        // values outside 0 to 8, and the callback sees the value unchanged, null included.
        switch (this.type) {
            case 0: {
                this.callback.invoke(t);
                break;
            }
            case 1: {
                this.callback.invoke(t);
                break;
            }
            case 2: {
                this.callback.invoke(t);
                break;
            }
            case 3: {
                this.callback.invoke(t);
                break;
            }
            case 4: {
                this.callback.invoke(t);
                break;
            }
            case 5: {
                this.callback.invoke(t);
                break;
            }
            case 6: {
                this.callback.invoke(t);
                break;
            }
            case 7: {
                this.callback.invoke(t);
                break;
            }
            case 8: {
                this.callback.invoke(t);
                break;
            }
            default: {
                this.callback.invoke(t);
            }
        }
    }
}
