/*
 * Pairs a FrameLayout root with a second FrameLayout named overlay, both passed to the constructor
 * because there is no inflate or bind method.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FramePairBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;

    @NonNull public final FrameLayout overlay;

    /**
     * The order matters: both parameters are FrameLayouts, so swapped arguments still compile.
     */
    public FramePairBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout overlay) {
        this.rootView = rootView;
        this.overlay = overlay;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
