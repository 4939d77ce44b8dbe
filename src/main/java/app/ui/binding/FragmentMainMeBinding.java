/*
 * Inflates the fragment_main_me layout and keeps typed references to its LinearLayout root and
 * seventeen looked-up children. Among them are a ConstraintLayout, ImageViews, TextViews,
 * LinearLayouts and plain Views. inflate checks each ID in a fixed order and throws an exception
 * naming the first missing one. Otherwise it hands all of them to the constructor. tvExchange is
 * exposed a second time as clearCountdownText. The constructor fills that second field from the
 * same argument, so eighteen parameters populate nineteen fields.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.android.R;

/**
 * Each field is final and points at the views found in one inflation; inflating again needs a new
 * binding.
 */
public final class FragmentMainMeBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final ConstraintLayout clStore;
    @NonNull public final ImageView countryFlag;
    /**
     * countryGroup, itemAds, itemFeedback and loginView are typed as plain View, so callers get
     * only View methods on them without a cast.
     */
    @NonNull public final View countryGroup;
    @NonNull public final TextView countryView;
    @NonNull public final ImageView iconAvatar;
    @NonNull public final View itemAds;
    @NonNull public final View itemFeedback;
    @NonNull public final ImageView ivBackpackDot;
    @NonNull public final ImageView ivEdit;
    @NonNull public final LinearLayout llBackpack;
    @NonNull public final LinearLayout llBenefit;
    @NonNull public final LinearLayout llSettings;
    @NonNull public final View loginView;
    @NonNull public final TextView myCoinsView;
    @NonNull public final TextView nameAgeView;
    @NonNull public final TextView tvExchange;
    // Same view as tvExchange.
    @NonNull public final TextView clearCountdownText;
    @NonNull public final TextView tvUserId;

    /**
     * Eighteen positional parameters with many of the same type. Any direct caller must match this
     * order exactly, since a swap between TextViews or LinearLayouts still compiles.
     */
    public FragmentMainMeBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clStore,
            @NonNull ImageView countryFlag, @NonNull View countryGroup,
            @NonNull TextView countryView, @NonNull ImageView iconAvatar, @NonNull View itemAds,
            @NonNull View itemFeedback, @NonNull ImageView ivBackpackDot, @NonNull ImageView ivEdit,
            @NonNull LinearLayout llBackpack, @NonNull LinearLayout llBenefit,
            @NonNull LinearLayout llSettings, @NonNull View loginView,
            @NonNull TextView myCoinsView, @NonNull TextView nameAgeView,
            @NonNull TextView tvExchange, @NonNull TextView tvUserId) {
        this.rootView = rootView;
        this.clStore = clStore;
        this.countryFlag = countryFlag;
        this.countryGroup = countryGroup;
        this.countryView = countryView;
        this.iconAvatar = iconAvatar;
        this.itemAds = itemAds;
        this.itemFeedback = itemFeedback;
        this.ivBackpackDot = ivBackpackDot;
        this.ivEdit = ivEdit;
        this.llBackpack = llBackpack;
        this.llBenefit = llBenefit;
        this.llSettings = llSettings;
        this.loginView = loginView;
        this.myCoinsView = myCoinsView;
        this.nameAgeView = nameAgeView;
        this.tvExchange = tvExchange;
        // No lookup exists for clearCountdownText. Text or visibility changes through it change
        // the tvExchange view.
        this.clearCountdownText = tvExchange;
        this.tvUserId = tvUserId;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainMeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with the parent for LayoutParams only; the attach is decided by attachToParent.
        View rootView = inflater.inflate(R.layout.fragment_main_me, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(rootView);
        }
        int id;
        // Seventeen lookups run top to bottom. The first null breaks out with id still set to that
        // ID, and the remaining lookups never run.
        missingId: {
            id = R.id.cl_store;
            ConstraintLayout clStore = ViewBindings.findChildViewById(rootView, id);
            if (clStore == null) {
                break missingId;
            }
            id = R.id.country_flag;
            ImageView countryFlag = ViewBindings.findChildViewById(rootView, id);
            if (countryFlag == null) {
                break missingId;
            }
            id = R.id.country_group;
            View countryGroup = ViewBindings.findChildViewById(rootView, id);
            if (countryGroup == null) {
                break missingId;
            }
            id = R.id.country_view;
            TextView countryView = ViewBindings.findChildViewById(rootView, id);
            if (countryView == null) {
                break missingId;
            }
            id = R.id.icon_avatar;
            ImageView iconAvatar = ViewBindings.findChildViewById(rootView, id);
            if (iconAvatar == null) {
                break missingId;
            }
            id = R.id.item_ads;
            View itemAds = ViewBindings.findChildViewById(rootView, id);
            if (itemAds == null) {
                break missingId;
            }
            id = R.id.item_feedback;
            View itemFeedback = ViewBindings.findChildViewById(rootView, id);
            if (itemFeedback == null) {
                break missingId;
            }
            id = R.id.iv_backpack_dot;
            ImageView ivBackpackDot = ViewBindings.findChildViewById(rootView, id);
            if (ivBackpackDot == null) {
                break missingId;
            }
            id = R.id.iv_edit;
            ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }
            id = R.id.ll_backpack;
            LinearLayout llBackpack = ViewBindings.findChildViewById(rootView, id);
            if (llBackpack == null) {
                break missingId;
            }
            id = R.id.ll_benefit;
            LinearLayout llBenefit = ViewBindings.findChildViewById(rootView, id);
            if (llBenefit == null) {
                break missingId;
            }
            id = R.id.ll_settings;
            LinearLayout llSettings = ViewBindings.findChildViewById(rootView, id);
            if (llSettings == null) {
                break missingId;
            }
            id = R.id.login_view;
            View loginView = ViewBindings.findChildViewById(rootView, id);
            if (loginView == null) {
                break missingId;
            }
            id = R.id.my_coins_view;
            TextView myCoinsView = ViewBindings.findChildViewById(rootView, id);
            if (myCoinsView == null) {
                break missingId;
            }
            id = R.id.name_age_view;
            TextView nameAgeView = ViewBindings.findChildViewById(rootView, id);
            if (nameAgeView == null) {
                break missingId;
            }
            // This one lookup supplies both tvExchange and clearCountdownText, so if tv_exchange
            // is missing, the whole inflate fails here.
            id = R.id.tv_exchange;
            TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
            if (tvExchange == null) {
                break missingId;
            }
            id = R.id.tv_user_id;
            TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
            if (tvUserId == null) {
                break missingId;
            }
            // The cast requires the layout's top element to be a LinearLayout, and the arguments
            // must follow the constructor's parameter order.
            return new FragmentMainMeBinding((LinearLayout) rootView, clStore, countryFlag,
                    countryGroup, countryView, iconAvatar, itemAds, itemFeedback, ivBackpackDot,
                    ivEdit, llBackpack, llBenefit, llSettings, loginView, myCoinsView, nameAgeView,
                    tvExchange, tvUserId);
        }
        // For example, if tv_user_id is the only absent view, sixteen checks pass, and the thrown
        // message ends in ":id/tv_user_id".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
