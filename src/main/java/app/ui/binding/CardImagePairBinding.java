/*
 * Holds a CardView root with a left and a right ImageView as public final fields, and getRoot
 * returns the card. Both images share a type, so only their position in the constructor decides
 * which field each one fills.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardImagePairBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView imageLeft;

    @NonNull
    public final ImageView imageRight;

    public CardImagePairBinding(@NonNull CardView rootView, @NonNull ImageView imageLeft,
            @NonNull ImageView imageRight) {
        this.rootView = rootView;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
