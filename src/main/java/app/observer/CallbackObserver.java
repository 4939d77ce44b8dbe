/*
 * Adapts a Kotlin one-argument function to an androidx lifecycle Observer, passing each changed
 * value unchanged to that function. The selector, fixed at construction, picks a switch branch;
 * the branches differ only in which other class's static member they read first, and all of them
 * end by null-checking the function and invoking it with the new value.
 */
package app.observer;

import androidx.lifecycle.Observer;

import app.backpack.BackpackListFragment;
import kotlin.jvm.functions.Function1;
import app.telvebex.android.subassembly.ads.redeem.AdsPointExchangeActivity;
import app.telvebex.android.ui.profile.ProfileActivity;
import app.telvebex.android.ui.setting.EditProfileActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackObserver implements Observer {

    // Tells which observer site this instance stands for
    public final int selector;
    /**
     * A null function is accepted by the constructor and throws NullPointerException at the first
     * change.
     */
    public final Function1 callback;

    @Override
    public final void onChanged(Object t) {
        // Values 0 to 3 have their own branches; any other selector, such as 4 or -1, takes the
        // default branch.
        switch (selector) {
            case 0: {
                AdsPointExchangeActivity.Launcher launcher = AdsPointExchangeActivity.Launcher;
                Function1 callback = this.callback;
                Intrinsics.checkNotNull(callback, "$tmp0");
                callback.invoke(t);
                return;
            }
            case 1: {
                BackpackListFragment.Companion companion2 = BackpackListFragment.Companion;
                Function1 callback = this.callback;
                Intrinsics.checkNotNull(callback, "$tmp0");
                callback.invoke(t);
                return;
            }
            case 2: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNull(callback, "$tmp0");
                callback.invoke(t);
                return;
            }
            case 3: {
                int stableFlags = ProfileActivity.stableFlags;
                Function1 callback = this.callback;
                Intrinsics.checkNotNull(callback, "$tmp0");
                callback.invoke(t);
                return;
            }
            default: {
                int stableFlags = EditProfileActivity.stableFlags;
                Function1 callback = this.callback;
                Intrinsics.checkNotNull(callback, "$tmp0");
                callback.invoke(t);
                return;
            }
        }
    }

    /**
     * Argument order is the function first, then the selector.
     */
    public CallbackObserver(Function1 function, int i) {
        this.selector = i;
        this.callback = function;
    }
}
