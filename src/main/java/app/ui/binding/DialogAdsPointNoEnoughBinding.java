/*
 * Binds the dialog_ads_point_no_enough layout: a LinearLayout root holding a top image, a nested
 * LinearLayout and six text views. inflate creates the layout detached and resolves all eight
 * children one by one in a fixed order before constructing the binding. The first absent child
 * ends the search and produces a NullPointerException carrying that child's resource name.
 * Constructor parameters and fields share names, so the binding stores exactly the views that were
 * found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.android.R;

public final class DialogAdsPointNoEnoughBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final ImageView ivTop;
    /**
     * A container nested inside the root, not the root itself; the root is the separate rootView
     * field that getRoot returns.
     */
    @NonNull public final LinearLayout llCoins;
    @NonNull public final TextView tvAdTips;
    @NonNull public final TextView tvCoins;
    @NonNull public final TextView tvExit;
    @NonNull public final TextView tvPointChances;
    @NonNull public final TextView tvPointDesc;
    @NonNull public final TextView tvRewatch;

    public DialogAdsPointNoEnoughBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTop,
            @NonNull LinearLayout llCoins, @NonNull TextView tvAdTips, @NonNull TextView tvCoins,
            @NonNull TextView tvExit, @NonNull TextView tvPointChances,
            @NonNull TextView tvPointDesc, @NonNull TextView tvRewatch) {
        this.rootView = rootView;
        this.ivTop = ivTop;
        this.llCoins = llCoins;
        this.tvAdTips = tvAdTips;
        this.tvCoins = tvCoins;
        this.tvExit = tvExit;
        this.tvPointChances = tvPointChances;
        this.tvPointDesc = tvPointDesc;
        this.tvRewatch = tvRewatch;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAdsPointNoEnoughBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with a null parent and attach set to false returns the layout's own top
        // element. That is the view the LinearLayout cast below applies to.
        View rootView = inflater.inflate(R.layout.dialog_ads_point_no_enough, null, false);
        int id;
        // Eight lookups, each reassigning id before searching: iv_top, ll_coins, tv_ad_tips,
        // tv_coins, tv_exit, tv_point_chances, tv_point_desc, tv_rewatch. Moving one changes which
        // view is reported when several are missing.
        missingId: {
            id = R.id.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }
            id = R.id.ll_coins;
            LinearLayout llCoins = ViewBindings.findChildViewById(rootView, id);
            if (llCoins == null) {
                break missingId;
            }
            id = R.id.tv_ad_tips;
            TextView tvAdTips = ViewBindings.findChildViewById(rootView, id);
            if (tvAdTips == null) {
                break missingId;
            }
            id = R.id.tv_coins;
            TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
            if (tvCoins == null) {
                break missingId;
            }
            id = R.id.tv_exit;
            TextView tvExit = ViewBindings.findChildViewById(rootView, id);
            if (tvExit == null) {
                break missingId;
            }
            id = R.id.tv_point_chances;
            TextView tvPointChances = ViewBindings.findChildViewById(rootView, id);
            if (tvPointChances == null) {
                break missingId;
            }
            id = R.id.tv_point_desc;
            TextView tvPointDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPointDesc == null) {
                break missingId;
            }
            id = R.id.tv_rewatch;
            TextView tvRewatch = ViewBindings.findChildViewById(rootView, id);
            if (tvRewatch == null) {
                break missingId;
            }
            // Reached only when all eight lookups found a view. A view of the wrong type would
            // already have thrown ClassCastException where it was assigned to its typed local.
            return new DialogAdsPointNoEnoughBinding((LinearLayout) rootView, ivTop, llCoins,
                    tvAdTips, tvCoins, tvExit, tvPointChances, tvPointDesc, tvRewatch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
