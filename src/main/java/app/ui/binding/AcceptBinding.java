/*
 * Holds the FrameLayout root and a popup view of one layout, and getRoot returns that root. There
 * is no inflate or bind here, so callers pass the views in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AcceptBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final View popupLayout;

    public AcceptBinding(@NonNull FrameLayout rootView, @NonNull View popupLayout) {
        this.rootView = rootView;
        this.popupLayout = popupLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
