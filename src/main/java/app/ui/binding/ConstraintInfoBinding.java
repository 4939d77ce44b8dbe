/*
 * Groups a ConstraintLayout root with an inner container, a frame, a description text view and
 * three row bindings, each of a distinct type and each exposing its own sub-tree. The constructor
 * sets every field once, and getRoot returns the outer layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AcceptBinding firstRow;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView descText;

    @NonNull
    public final InputBinding secondRow;

    @NonNull
    public final HeaderStripBinding thirdRow;

    /**
     * Parameter order differs from field order: descText comes right after the root, and container
     * comes last. The three row bindings have different types, so the compiler rejects a swap
     * between them, but the two ConstraintLayout arguments can be exchanged silently.
     */
    public ConstraintInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView descText, @NonNull AcceptBinding firstRow,
            @NonNull InputBinding secondRow, @NonNull HeaderStripBinding thirdRow,
            @NonNull FrameLayout frame, @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.container = container;
        this.firstRow = firstRow;
        this.frame = frame;
        this.descText = descText;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
