/*
 * Binds a FrameLayout root to its single text child. That child's field is named ivQuickMsg but is
 * typed as a TextView, so text calls, not image calls, apply to it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemQuickMsgBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final TextView ivQuickMsg;

    public ItemQuickMsgBinding(@NonNull FrameLayout rootView, @NonNull TextView ivQuickMsg) {
        this.rootView = rootView;
        this.ivQuickMsg = ivQuickMsg;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
