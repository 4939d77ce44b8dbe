/*
 * Binds the coupon_item layout. inflate creates it, optionally adds it to a parent, then looks up
 * seven required children: an image, a nested LinearLayout and five text views. It returns a
 * binding, or throws naming the first child that is missing. Among these files it is the only
 * inflate that takes a parent, so the root can be sized by the container it will live in.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.android.R;

public final class CouponItemBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final ImageView ivHelper;
    @NonNull public final LinearLayout llTopLayout;
    @NonNull public final TextView tvAction;
    @NonNull public final TextView tvDiscount;
    @NonNull public final TextView tvDuration;
    @NonNull public final TextView tvExpiration;
    @NonNull public final TextView tvName;

    public CouponItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHelper,
            @NonNull LinearLayout llTopLayout, @NonNull TextView tvAction,
            @NonNull TextView tvDiscount, @NonNull TextView tvDuration,
            @NonNull TextView tvExpiration, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivHelper = ivHelper;
        this.llTopLayout = llTopLayout;
        this.tvAction = tvAction;
        this.tvDiscount = tvDiscount;
        this.tvDuration = tvDuration;
        this.tvExpiration = tvExpiration;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static CouponItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root receives layout params generated by that parent. attach
        // is false here, so inflate itself never adds the view. A null parent is accepted and
        // simply yields no such params.
        View rootView = inflater.inflate(R.layout.coupon_item, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException. The view is added before any child lookup runs.
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        // Lookups proceed in the order iv_helper, ll_top_layout, tv_action, tv_discount,
        // tv_duration, tv_expiration, tv_name. id is reassigned before each one, so the exception
        // below reports the first absent view.
        missingId: {
            id = R.id.iv_helper;
            ImageView ivHelper = ViewBindings.findChildViewById(rootView, id);
            if (ivHelper == null) {
                break missingId;
            }
            id = R.id.ll_top_layout;
            LinearLayout llTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (llTopLayout == null) {
                break missingId;
            }
            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }
            id = R.id.tv_discount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }
            id = R.id.tv_duration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }
            id = R.id.tv_expiration;
            TextView tvExpiration = ViewBindings.findChildViewById(rootView, id);
            if (tvExpiration == null) {
                break missingId;
            }
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }
            // The cast expects the layout's top element to be a LinearLayout. llTopLayout is a
            // different LinearLayout found inside that root.
            return new CouponItemBinding((LinearLayout) rootView, ivHelper, llTopLayout, tvAction,
                    tvDiscount, tvDuration, tvExpiration, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
