/*
 * Holds a CardView root with a badge image and a cover image as public final fields, and getRoot
 * returns the card. The constructor takes the two ImageViews in badge-then-cover order, and the
 * compiler cannot catch a swap because both have the same type.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardImageBinding2 implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final ImageView coverImage;

    public CardImageBinding2(@NonNull CardView rootView, @NonNull ImageView badgeImage,
            @NonNull ImageView coverImage) {
        this.rootView = rootView;
        this.badgeImage = badgeImage;
        this.coverImage = coverImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
