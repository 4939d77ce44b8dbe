/*
 * Wraps only a ConstraintLayout root, with no child fields, so getRoot is the only view this
 * binding exposes.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintRootBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;

    /**
     * The root is stored as given and is not checked for null.
     */
    public ConstraintRootBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
