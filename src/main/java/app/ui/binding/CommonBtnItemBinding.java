/*
 * Pairs a root FrameLayout with one TextView. There is no inflate or bind method, so the creator
 * supplies both views, and getRoot returns the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CommonBtnItemBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final TextView textView;

    /**
     * The parameter tvBtn is stored in the field textView.
     */
    public CommonBtnItemBinding(@NonNull FrameLayout rootView, @NonNull TextView tvBtn) {
        this.rootView = rootView;
        this.textView = tvBtn;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
