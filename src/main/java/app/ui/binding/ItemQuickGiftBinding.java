/*
 * Holds the root LinearLayout of a small item layout together with its image and its price text,
 * all set once in the constructor. getRoot gives the LinearLayout back to the caller that displays
 * the item.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemQuickGiftBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final ImageView ivGift;
    @NonNull public final TextView tvGiftPrice;

    public ItemQuickGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGift,
            @NonNull TextView tvGiftPrice) {
        this.rootView = rootView;
        this.ivGift = ivGift;
        this.tvGiftPrice = tvGiftPrice;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
