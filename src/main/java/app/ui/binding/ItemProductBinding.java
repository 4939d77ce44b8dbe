/*
 * Wraps an item layout whose root and one inner child are both ConstraintLayouts, plus an image
 * and four text views. The fields are filled only by the constructor and never change afterwards,
 * so a binding stays tied to the one view tree it was built for.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemProductBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    /**
     * A separate field from rootView despite the same type. The constructor takes root first and
     * this container second, and passing the root twice would make both fields refer to one view.
     */
    @NonNull public final ConstraintLayout clProduct;
    @NonNull public final ImageView ivCoins;
    @NonNull public final TextView tvCoinsCount;
    @NonNull public final TextView tvOffTips;
    @NonNull public final TextView tvProductPrice;
    @NonNull public final TextView tvSave;

    public ItemProductBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clProduct, @NonNull ImageView ivCoins,
            @NonNull TextView tvCoinsCount, @NonNull TextView tvOffTips,
            @NonNull TextView tvProductPrice, @NonNull TextView tvSave) {
        this.rootView = rootView;
        this.clProduct = clProduct;
        this.ivCoins = ivCoins;
        this.tvCoinsCount = tvCoinsCount;
        this.tvOffTips = tvOffTips;
        this.tvProductPrice = tvProductPrice;
        this.tvSave = tvSave;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
