/*
 * Adapts a Kotlin one-argument function to an androidx lifecycle Observer, handing each changed
 * value unchanged to it. The selector, fixed at construction, chooses among ten switch branches.
 * Every branch but the selector 6 one first reads a static member of another class, and all of
 * them then null-check the stored function and invoke it with the value. The selector 8 branch and
 * the default read the same VideoCallActivity field, so every selector from 8 upward behaves the
 * same.
 */
package app.observer;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import app.like.list.LikeListFragment;
import app.match.discovery.DiscoveryFragment;
import app.telvebex.android.subassembly.ads.redeem.AdsPointExchangeActivity;
import app.telvebex.android.subassembly.billing.ui.StoreFragment;
import app.telvebex.android.ui.mian.chat.MessageActivity;
import app.telvebex.android.ui.profile.ProfileActivity;
import app.telvebex.android.ui.setting.EditProfileActivity;
import app.telvebex.android.ui.videocall.VideoCallActivity;
import kotlin.jvm.internal.Intrinsics;

public final class VideoCallObserver implements Observer {

    // Tells which observer site this instance stands for
    public final int selector;
    /**
     * Receives each changed value; a null function is accepted by the constructor but throws
     * NullPointerException when the first change arrives.
     */
    public final Function1 callback;

    /**
     * Anything the function throws is not caught here and reaches the code that dispatched the
     * change.
     */
    @Override
    public final void onChanged(Object t) {
        // Selectors 0 through 8 match a case; 9, any larger value and any negative value fall to
        // the default.
        switch (selector) {
            case 0: {
                AdsPointExchangeActivity.Launcher launcher = AdsPointExchangeActivity.Launcher;
                Function1 callback = this.callback;
                Intrinsics.checkNotNull(callback, "$tmp0");
                callback.invoke(t);
                return;
            }
            case 1: {
                StoreFragment.Companion companion2 = StoreFragment.Companion;
                Function1 callback = this.callback;
                Intrinsics.checkNotNull(callback, "$tmp0");
                callback.invoke(t);
                return;
            }
            case 2: {
                int stableFlags = MessageActivity.stableFlags;
                Function1 callback = this.callback;
                Intrinsics.checkNotNull(callback, "$tmp0");
                callback.invoke(t);
                return;
            }
            case 3: {
                int stableFlags = LikeListFragment.stableFlags;
                Function1 callback = this.callback;
                Intrinsics.checkNotNull(callback, "$tmp0");
                callback.invoke(t);
                return;
            }
            case 4: {
                int stableFlags = DiscoveryFragment.stableFlags;
                Function1 callback = this.callback;
                Intrinsics.checkNotNull(callback, "$tmp0");
                callback.invoke(t);
                return;
            }
            case 5: {
                int stableFlags = ProfileActivity.stableFlags;
                Function1 callback = this.callback;
                Intrinsics.checkNotNull(callback, "$tmp0");
                callback.invoke(t);
                return;
            }
            case 6: {
                // Selector 6 skips the static read and goes straight to the null-check and call.
                Function1 callback = this.callback;
                Intrinsics.checkNotNull(callback, "$tmp0");
                callback.invoke(t);
                return;
            }
            case 7: {
                int stableFlags = EditProfileActivity.stableFlags;
                Function1 callback = this.callback;
                Intrinsics.checkNotNull(callback, "$tmp0");
                callback.invoke(t);
                return;
            }
            case 8: {
                int stableFlags = VideoCallActivity.stableFlags;
                Function1 callback = this.callback;
                Intrinsics.checkNotNull(callback, "$tmp0");
                callback.invoke(t);
                return;
            }
            // Example: selector 12 lands here and runs exactly what selector 8 runs.
            default: {
                int stableFlags = VideoCallActivity.stableFlags;
                Function1 callback = this.callback;
                Intrinsics.checkNotNull(callback, "$tmp0");
                callback.invoke(t);
                return;
            }
        }
    }

    /**
     * Argument order is the function, then the selector; neither is validated here.
     */
    public VideoCallObserver(Function1 function, int i) {
        this.selector = i;
        this.callback = function;
    }
}
