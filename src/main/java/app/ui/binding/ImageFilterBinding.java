/*
 * Holds a ConstraintLayout root with two ImageViews and two ImageFilterViews as public final
 * fields, and getRoot returns the root layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageFilterBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ImageFilterView maskView;

    @NonNull
    public final ImageFilterView photoView;

    /**
     * Arguments come in type pairs: background and icon are both ImageView, and mask and photo are
     * both ImageFilterView. Swapping two arguments within a pair compiles but puts the views in
     * the wrong fields.
     */
    public ImageFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView backgroundImage, @NonNull ImageView iconImage,
            @NonNull ImageFilterView maskView, @NonNull ImageFilterView photoView) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.iconImage = iconImage;
        this.maskView = maskView;
        this.photoView = photoView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
