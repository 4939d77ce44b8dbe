/*
 * Holds a LinearLayout root, an ImageView and two TextViews, which callers pass to the
 * constructor. The class has no inflate or bind method.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImageTwoTextBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;

    @NonNull public final ImageView iconView;

    @NonNull public final TextView titleView;

    @NonNull public final TextView subtitleView;

    /**
     * titleView and subtitleView are both TextViews, so swapping those two arguments compiles but
     * shows each text in the other view.
     */
    public ImageTwoTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconView,
        @NonNull TextView titleView, @NonNull TextView subtitleView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
