/*
 * Holds typed references to a FrameLayout root and four of its views: a CircleImageView, an
 * ImageView and two TextViews. The class has no inflate or bind method, so the caller must find
 * these views itself and pass them to the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AvatarInfoBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;

    @NonNull public final CircleImageView avatarView;

    @NonNull public final ImageView badgeView;

    @NonNull public final TextView nameView;

    @NonNull public final TextView descView;

    public AvatarInfoBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView avatarView,
        @NonNull ImageView badgeView, @NonNull TextView nameView, @NonNull TextView descView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.nameView = nameView;
        this.descView = descView;
    }

    /**
     * Returns the same FrameLayout that was passed to the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
