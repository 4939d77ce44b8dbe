/*
 * Keeps typed references to an item layout rooted in a RelativeLayout: one image, one LinearLayout
 * and four text views. Instances come only from the public constructor, which stores each argument
 * in the matching field, so the caller must resolve every view first. getRoot returns the
 * RelativeLayout so the item can be attached as a whole.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemGetFreeBinding implements ViewBinding {
    @NonNull public final RelativeLayout rootView;
    @NonNull public final ImageView ivPointProductImg;
    /**
     * Typed as a LinearLayout, so this is a container rather than a label, and its children are
     * reached through it rather than through fields here.
     */
    @NonNull public final LinearLayout llRedeemBuy;
    @NonNull public final TextView tvDollarPrice;
    @NonNull public final TextView tvItemGetFreeGem;
    @NonNull public final TextView tvItemRedeemPoint;
    @NonNull public final TextView tvPointProductTag;

    public ItemGetFreeBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivPointProductImg, @NonNull LinearLayout llRedeemBuy,
            @NonNull TextView tvDollarPrice, @NonNull TextView tvItemGetFreeGem,
            @NonNull TextView tvItemRedeemPoint, @NonNull TextView tvPointProductTag) {
        this.rootView = rootView;
        this.ivPointProductImg = ivPointProductImg;
        this.llRedeemBuy = llRedeemBuy;
        this.tvDollarPrice = tvDollarPrice;
        this.tvItemGetFreeGem = tvItemGetFreeGem;
        this.tvItemRedeemPoint = tvItemRedeemPoint;
        this.tvPointProductTag = tvPointProductTag;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
