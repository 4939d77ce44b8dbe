/*
 * Stores the views of one item layout under a LinearLayout root: two images, a plain View, a
 * nested RecyclerView and four text views. The constructor copies each argument into its field and
 * does no lookup, so every view must be found before a binding can exist. getRoot returns the
 * LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class LikeItemBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final ImageView civAvatar;
    @NonNull public final ImageView ivPc;
    @NonNull public final View onlineView;
    /**
     * A RecyclerView held inside an item layout; it shows nothing until it is given its own
     * adapter and layout manager.
     */
    @NonNull public final RecyclerView rlvAlbum;
    @NonNull public final TextView tvCoinsFree;
    @NonNull public final TextView tvDiscountLine;
    @NonNull public final TextView tvUserCountryAndPrice;
    @NonNull public final TextView tvUserNameAndAge;

    public LikeItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView civAvatar,
            @NonNull ImageView ivPc, @NonNull View onlineView, @NonNull RecyclerView rlvAlbum,
            @NonNull TextView tvCoinsFree, @NonNull TextView tvDiscountLine,
            @NonNull TextView tvUserCountryAndPrice, @NonNull TextView tvUserNameAndAge) {
        this.rootView = rootView;
        this.civAvatar = civAvatar;
        this.ivPc = ivPc;
        this.onlineView = onlineView;
        this.rlvAlbum = rlvAlbum;
        this.tvCoinsFree = tvCoinsFree;
        this.tvDiscountLine = tvDiscountLine;
        this.tvUserCountryAndPrice = tvUserCountryAndPrice;
        this.tvUserNameAndAge = tvUserNameAndAge;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
