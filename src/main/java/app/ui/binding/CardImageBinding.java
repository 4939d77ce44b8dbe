/*
 * Holds typed references to a CardView root, two ImageViews and a TextView. The class has no
 * inflate or bind method, so the caller supplies every view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardImageBinding implements ViewBinding {
    @NonNull public final CardView rootView;

    @NonNull public final ImageView iconView;

    @NonNull public final ImageView badgeView;

    @NonNull public final TextView nameView;

    /**
     * iconView and badgeView have the same type, so swapping these two arguments still compiles
     * but binds the wrong views.
     */
    public CardImageBinding(@NonNull CardView rootView, @NonNull ImageView iconView,
        @NonNull ImageView badgeView, @NonNull TextView nameView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.nameView = nameView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
