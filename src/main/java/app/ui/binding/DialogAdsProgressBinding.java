/*
 * Binds the dialog_ads_progress layout: a LinearLayout root with a close image, a LayerViewGroup
 * container, a progress bar and four text views. inflate builds the layout detached, finds seven
 * children by id in order, and throws a NullPointerException naming the first absent one. The
 * constructor stores tv_redemption's view in two fields. As a result, tvRedemption and
 * pointsExchangeText always refer to one TextView, and a change made through either field shows in
 * both.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telvebex.android.widget.view.LayerViewGroup;

import com.telvebex.android.R;

public final class DialogAdsProgressBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final ImageView ivClose;
    /**
     * Typed as LayerViewGroup, so the ll_watch lookup below throws ClassCastException if the
     * layout's element with that id is some other class.
     */
    @NonNull public final LayerViewGroup llWatch;
    @NonNull public final ProgressBar progressAds;
    @NonNull public final TextView tvDesc;
    @NonNull public final TextView tvMaxCoins;
    @NonNull public final TextView tvRedemption;
    // Same view as tvRedemption.
    @NonNull public final TextView pointsExchangeText;
    @NonNull public final TextView tvWatch;

    /**
     * Takes seven child views but fills eight fields, because there is no separate parameter for
     * pointsExchangeText.
     */
    public DialogAdsProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull LayerViewGroup llWatch, @NonNull ProgressBar progressAds,
            @NonNull TextView tvDesc, @NonNull TextView tvMaxCoins, @NonNull TextView tvRedemption,
            @NonNull TextView tvWatch) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llWatch = llWatch;
        this.progressAds = progressAds;
        this.tvDesc = tvDesc;
        this.tvMaxCoins = tvMaxCoins;
        this.tvRedemption = tvRedemption;
        // Both fields hold one object, so setting text or visibility through either field changes
        // the single view on screen.
        this.pointsExchangeText = tvRedemption;
        this.tvWatch = tvWatch;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAdsProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and not attached, so the caller must add getRoot() to a container before it
        // appears.
        View rootView = inflater.inflate(R.layout.dialog_ads_progress, null, false);
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.ll_watch;
            LayerViewGroup llWatch = ViewBindings.findChildViewById(rootView, id);
            if (llWatch == null) {
                break missingId;
            }
            id = R.id.progress_ads;
            ProgressBar progressAds = ViewBindings.findChildViewById(rootView, id);
            if (progressAds == null) {
                break missingId;
            }
            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }
            id = R.id.tv_max_coins;
            TextView tvMaxCoins = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxCoins == null) {
                break missingId;
            }
            // There is only one lookup for tv_redemption, and the constructor feeds its result
            // into two fields.
            id = R.id.tv_redemption;
            TextView tvRedemption = ViewBindings.findChildViewById(rootView, id);
            if (tvRedemption == null) {
                break missingId;
            }
            id = R.id.tv_watch;
            TextView tvWatch = ViewBindings.findChildViewById(rootView, id);
            if (tvWatch == null) {
                break missingId;
            }
            // The cast requires the layout's top element to be a LinearLayout; reaching this line
            // means all seven children were found.
            return new DialogAdsProgressBinding((LinearLayout) rootView, ivClose, llWatch,
                    progressAds, tvDesc, tvMaxCoins, tvRedemption, tvWatch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
