/*
 * Adapts a Kotlin one-argument function to an androidx lifecycle Observer, passing each changed
 * value unchanged to that function. The selector, fixed at construction, picks one of eight switch
 * branches. Every branch except the selector 4 one first reads a static member of another class,
 * and all of them then null-check the stored function and invoke it with the value.
 */
package app.observer;

import androidx.lifecycle.Observer;

import app.backpack.BackpackListFragment;
import kotlin.jvm.functions.Function1;
import app.match.discovery.DiscoveryFragment;
import app.mine.MeFragment;
import app.telvebex.android.subassembly.ads.redeem.AdsPointExchangeActivity;
import app.telvebex.android.ui.account.login.LoginActivity;
import app.telvebex.android.ui.profile.ProfileActivity;
import app.telvebex.android.ui.setting.EditProfileActivity;
import kotlin.jvm.internal.Intrinsics;

public final class LoginCallbackObserver implements Observer {

    // Tells which observer site this instance stands for
    public final int selector;
    /**
     * Receives every changed value; a null function passes the constructor but throws
     * NullPointerException on the first change.
     */
    public final Function1 callback;

    /**
     * Does no work beyond that call; anything the function throws is not caught and reaches
     * whoever dispatched the change.
     */
    @Override
    public final void onChanged(Object t) {
        // Selectors 0 through 6 have their own branches; 7 and every other value, negatives
        // included, take the default.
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
                int stableFlags = LoginActivity.stableFlags;
                Function1 callback = this.callback;
                Intrinsics.checkNotNull(callback, "$tmp0");
                callback.invoke(t);
                return;
            }
            case 3: {
                int stableFlags = DiscoveryFragment.stableFlags;
                Function1 callback = this.callback;
                Intrinsics.checkNotNull(callback, "$tmp0");
                callback.invoke(t);
                return;
            }
            // The only branch that reads no static member before calling the function.
            case 4: {
                Function1 callback = this.callback;
                Intrinsics.checkNotNull(callback, "$tmp0");
                callback.invoke(t);
                return;
            }
            case 5: {
                int stableFlags = MeFragment.stableFlags;
                Function1 callback = this.callback;
                Intrinsics.checkNotNull(callback, "$tmp0");
                callback.invoke(t);
                return;
            }
            case 6: {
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
     * Takes the function first and the selector second; neither is checked here.
     */
    public LoginCallbackObserver(Function1 function, int i) {
        this.selector = i;
        this.callback = function;
    }
}
