/*
 * Pairs a ConstraintLayout root with one FrameLayout, both supplied by the caller through the
 * constructor, since the class has no inflate or bind method.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintFrameBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout container;

    /**
     * The references are stored without null checks.
     */
    public ConstraintFrameBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
