/*
 * Holds the views of one item layout with a LinearLayout root: an avatar image and three text
 * views. It does no lookup itself. The constructor only stores views found elsewhere, in parameter
 * order, and getRoot returns the LinearLayout so the item can be shown as a whole.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemBlockListBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final ImageView civAvatar;
    @NonNull public final TextView tvRemove;
    @NonNull public final TextView tvUserCountry;
    @NonNull public final TextView tvUserName;

    public ItemBlockListBinding(@NonNull LinearLayout rootView, @NonNull ImageView civAvatar,
            @NonNull TextView tvRemove, @NonNull TextView tvUserCountry,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.civAvatar = civAvatar;
        this.tvRemove = tvRemove;
        this.tvUserCountry = tvUserCountry;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
