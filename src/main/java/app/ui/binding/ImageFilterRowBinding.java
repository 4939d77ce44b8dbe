/*
 * Binds an already-inflated LinearLayout to a FrameLayout, three ImageFilterViews and an
 * AppCompatImageView. bind inflates nothing: it searches rootView's descendants for five ids in a
 * fixed order. The first id that is missing ends the search, and the method throws a
 * NullPointerException naming that resource. The constructor runs only after all five lookups
 * succeed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.android.R;

public final class ImageFilterRowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout container;

    /**
     * bind fills this field from iv_bottom.
     */
    @NonNull
    public final ImageFilterView firstImageView;

    /**
     * bind fills this field from iv_bottom_bg.
     */
    @NonNull
    public final ImageFilterView secondImageView;

    @NonNull
    public final AppCompatImageView closeView;

    /**
     * bind fills this field from iv_left_top, which is looked up last.
     */
    @NonNull
    public final ImageFilterView thirdImageView;

    /**
     * The argument order does not follow the field layout of the XML: closeView sits between the
     * second and third ImageFilterViews. Swapping the three ImageFilterView arguments still
     * compiles.
     */
    public ImageFilterRowBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
                                  @NonNull ImageFilterView firstImageView, @NonNull ImageFilterView secondImageView,
                                  @NonNull AppCompatImageView closeView, @NonNull ImageFilterView thirdImageView) {
        this.rootView = rootView;
        this.container = container;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.closeView = closeView;
        this.thirdImageView = thirdImageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageFilterRowBinding bind(@NonNull View rootView) {
        // After a break, id still holds the failed lookup. For example, if both iv_bottom and
        // iv_close are absent, the loop stops at iv_bottom, so the error names iv_bottom.
        int id;
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }
            id = R.id.iv_bottom;
            ImageFilterView ivBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivBottom == null) {
                break missingId;
            }
            id = R.id.iv_bottom_bg;
            ImageFilterView ivBottomBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomBg == null) {
                break missingId;
            }
            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.iv_left_top;
            ImageFilterView ivLeftTop = ViewBindings.findChildViewById(rootView, id);
            if (ivLeftTop == null) {
                break missingId;
            }
            // The cast throws ClassCastException unless the view passed to bind is a LinearLayout.
            return new ImageFilterRowBinding((LinearLayout) rootView, container, ivBottom,
                    ivBottomBg, ivClose, ivLeftTop);
        }
        // getResourceName throws Resources.NotFoundException if the id has no name in rootView's
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
