/*
 * Binds the store screen layout. The static inflate method inflates it, finds each required child
 * by id, and wraps two included sub-layouts in their own binding objects. It then hands every
 * reference to the constructor, which stores them in public final fields. If a required id is
 * absent from the inflated tree, the lookup sequence stops and a NullPointerException naming that
 * id is thrown, so a caller gets either a fully populated binding or none. getRoot returns the top
 * ConstraintLayout, ready to be set as content or added to a parent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telvebex.android.widget.view.TipsLayout;

import com.telvebex.android.R;

/**
 * All fields refer into the single tree rooted at rootView. Calling inflate again produces a
 * separate tree and a separate binding, and no views are shared between them.
 */
public final class ActivityStoreBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView adsTipsText;

    @NonNull
    public final FrameLayout adsBannerLayout;

    /**
     * Wraps the included layout_ads sub-tree; the views inside that include are reached through
     * this binding's own fields.
     */
    @NonNull
    public final AdsDescBinding adsBlock;

    @NonNull
    public final TextView coinsText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView countDownText;

    @NonNull
    public final View dividerLine;

    @NonNull
    public final FrameLayout firstRechargeLayout;

    @NonNull
    public final TextView firstRechargeCoinsCountText;

    @NonNull
    public final TextView firstRechargeTipsText;

    /**
     * A ConstraintLayout Group changes the visibility of every view it references, so setting
     * visibility on titleGroup affects all of them together.
     */
    @NonNull
    public final Group titleGroup;

    /**
     * Wraps the included layout_title sub-tree in the same way adsBlock wraps layout_ads.
     */
    @NonNull
    public final CommonTitleBarBinding titleBlock;

    @NonNull
    public final LinearLayout clientStoreLayout;

    @NonNull
    public final FrameLayout webStoreLayout;

    @NonNull
    public final TextView offTipsText;

    @NonNull
    public final TextView originalPriceText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final RecyclerView recycleProduct;

    @NonNull
    public final TextView storeTipsText;

    @NonNull
    public final TextView extraCoinsText;

    @NonNull
    public final TipsLayout tipsLayout;

    /**
     * Arguments are matched by position. Ten of them are TextViews, three are FrameLayouts and two
     * are ConstraintLayouts, so swapping two arguments of the same type still compiles but binds
     * the wrong views. inflate passes them in exactly this order.
     */
    public ActivityStoreBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout contentLayout, @NonNull FrameLayout adsBannerLayout,
            @NonNull FrameLayout firstRechargeLayout, @NonNull FrameLayout webStoreLayout,
            @NonNull Group titleGroup, @NonNull AdsDescBinding adsBlock,
            @NonNull CommonTitleBarBinding titleBlock, @NonNull View dividerLine,
            @NonNull LinearLayout clientStoreLayout, @NonNull RecyclerView recycleProduct,
            @NonNull TipsLayout tipsLayout, @NonNull TextView adsTipsText,
            @NonNull TextView coinsText, @NonNull TextView countDownText,
            @NonNull TextView extraCoinsText, @NonNull TextView firstRechargeCoinsCountText,
            @NonNull TextView firstRechargeTipsText, @NonNull TextView offTipsText,
            @NonNull TextView originalPriceText, @NonNull TextView priceText,
            @NonNull TextView storeTipsText) {
        this.rootView = rootView;
        this.adsTipsText = adsTipsText;
        this.adsBannerLayout = adsBannerLayout;
        this.adsBlock = adsBlock;
        this.coinsText = coinsText;
        this.contentLayout = contentLayout;
        this.countDownText = countDownText;
        this.dividerLine = dividerLine;
        this.firstRechargeLayout = firstRechargeLayout;
        this.firstRechargeCoinsCountText = firstRechargeCoinsCountText;
        this.firstRechargeTipsText = firstRechargeTipsText;
        this.titleGroup = titleGroup;
        this.titleBlock = titleBlock;
        this.clientStoreLayout = clientStoreLayout;
        this.webStoreLayout = webStoreLayout;
        this.offTipsText = offTipsText;
        this.originalPriceText = originalPriceText;
        this.priceText = priceText;
        this.recycleProduct = recycleProduct;
        this.storeTipsText = storeTipsText;
        this.extraCoinsText = extraCoinsText;
        this.tipsLayout = tipsLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToParent fixed to false and then adds the view by hand, so parent, when
     * given, supplies layout params either way. When attachToParent is true, parent must be
     * non-null because addView is called on it. Attachment happens before any lookup, so on a
     * missing id the exception is thrown with root already added to parent.
     */
    @NonNull
    public static ActivityStoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_store, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // The block's only normal exit is the return at its end. Every break lands on the throw
        // after the block, with id still holding the id that was not found.
        missingId: {
            // cl_title must be present for inflate to succeed, but no field keeps it; ll_price and
            // tv_store further down are checked the same way.
            id = R.id.cl_title;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(root, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.constraint_content;
            ConstraintLayout constraintContent = ViewBindings.findChildViewById(root, id);
            if (constraintContent == null) {
                break missingId;
            }

            id = R.id.fl_ads_banner;
            FrameLayout flAdsBanner = ViewBindings.findChildViewById(root, id);
            if (flAdsBanner == null) {
                break missingId;
            }

            id = R.id.fl_first_recharge;
            FrameLayout flFirstRecharge = ViewBindings.findChildViewById(root, id);
            if (flFirstRecharge == null) {
                break missingId;
            }

            id = R.id.fl_web_store;
            FrameLayout flWebStore = ViewBindings.findChildViewById(root, id);
            if (flWebStore == null) {
                break missingId;
            }

            id = R.id.group_fragment_title;
            Group groupFragmentTitle = ViewBindings.findChildViewById(root, id);
            if (groupFragmentTitle == null) {
                break missingId;
            }

            // The include's root is found as a plain View and passed to AdsDescBinding.bind. That
            // method looks up tv_desc and view_point inside it and throws its own exception naming
            // whichever is missing.
            id = R.id.layout_ads;
            View layoutAds = ViewBindings.findChildViewById(root, id);
            if (layoutAds == null) {
                break missingId;
            }
            AdsDescBinding binding0_adsDescAdsBindingGenerated = AdsDescBinding.bind(layoutAds);

            id = R.id.layout_title;
            View layoutTitle = ViewBindings.findChildViewById(root, id);
            if (layoutTitle == null) {
                break missingId;
            }
            // CommonTitleBarBinding.bind wraps the layout_title include, as AdsDescBinding.bind
            // did for layout_ads.
            CommonTitleBarBinding binding1_titleBindingGenerated = CommonTitleBarBinding.bind(layoutTitle);

            id = R.id.line;
            View line = ViewBindings.findChildViewById(root, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_client_store;
            LinearLayout llClientStore = ViewBindings.findChildViewById(root, id);
            if (llClientStore == null) {
                break missingId;
            }

            id = R.id.ll_price;
            LinearLayout llPrice = ViewBindings.findChildViewById(root, id);
            if (llPrice == null) {
                break missingId;
            }

            id = R.id.recycle_product;
            RecyclerView recycleProduct = ViewBindings.findChildViewById(root, id);
            if (recycleProduct == null) {
                break missingId;
            }

            id = R.id.tips_view;
            TipsLayout tipsView = ViewBindings.findChildViewById(root, id);
            if (tipsView == null) {
                break missingId;
            }

            id = R.id.tv_ads_tips;
            TextView tvAdsTips = ViewBindings.findChildViewById(root, id);
            if (tvAdsTips == null) {
                break missingId;
            }

            id = R.id.tv_coins;
            TextView tvCoins = ViewBindings.findChildViewById(root, id);
            if (tvCoins == null) {
                break missingId;
            }

            id = R.id.tv_count_down;
            TextView tvCountDown = ViewBindings.findChildViewById(root, id);
            if (tvCountDown == null) {
                break missingId;
            }

            id = R.id.tv_extra_coins;
            TextView tvExtraCoins = ViewBindings.findChildViewById(root, id);
            if (tvExtraCoins == null) {
                break missingId;
            }

            id = R.id.tv_first_recharge_coins_count;
            TextView tvFirstRechargeCoinsCount = ViewBindings.findChildViewById(root, id);
            if (tvFirstRechargeCoinsCount == null) {
                break missingId;
            }

            id = R.id.tv_first_recharge_tips;
            TextView tvFirstRechargeTips = ViewBindings.findChildViewById(root, id);
            if (tvFirstRechargeTips == null) {
                break missingId;
            }

            id = R.id.tv_off_tips;
            TextView tvOffTips = ViewBindings.findChildViewById(root, id);
            if (tvOffTips == null) {
                break missingId;
            }

            id = R.id.tv_original_price;
            TextView tvOriginalPrice = ViewBindings.findChildViewById(root, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(root, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_store;
            TextView tvStore = ViewBindings.findChildViewById(root, id);
            if (tvStore == null) {
                break missingId;
            }

            id = R.id.tv_store_tips;
            TextView tvStoreTips = ViewBindings.findChildViewById(root, id);
            if (tvStoreTips == null) {
                break missingId;
            }

            // Field names differ from the layout ids: constraint_content becomes contentLayout,
            // group_fragment_title becomes titleGroup, line becomes dividerLine, tips_view becomes
            // tipsLayout and tv_store_tips becomes storeTipsText. The cast throws
            // ClassCastException if the layout's root element is not a ConstraintLayout.
            return new ActivityStoreBinding((ConstraintLayout) root, constraintContent,
                    flAdsBanner, flFirstRecharge, flWebStore, groupFragmentTitle,
                    binding0_adsDescAdsBindingGenerated, binding1_titleBindingGenerated, line,
                    llClientStore, recycleProduct, tipsView, tvAdsTips, tvCoins, tvCountDown,
                    tvExtraCoins, tvFirstRechargeCoinsCount, tvFirstRechargeTips, tvOffTips,
                    tvOriginalPrice, tvPrice, tvStoreTips);
        }
        // getResourceName returns the full package:type/entry form, so a missing tv_price gives a
        // message ending in id/tv_price.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
