/*
 * Binds the ads_point_exchange layout to typed fields: text views for coins, free times, their
 * description, points and tips, an ad entry frame, a nested AdsDescBinding, and a plain view for
 * lottieAvatar. inflate finds each of the eight child views in field order and returns the binding
 * only when every one is present. The first absent view ends the search and is reported by
 * resource name in a NullPointerException. getRoot returns the root LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.android.R;

public final class AdsPointExchangeBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final TextView coinsCount;
    @NonNull public final FrameLayout flAdsEnter;
    @NonNull public final TextView freeTimes;
    @NonNull public final TextView freeTimesDesc;
    @NonNull public final AdsDescBinding layoutAds;
    @NonNull public final View lottieAvatar;
    @NonNull public final TextView pointCount;
    @NonNull public final TextView tips;

    public AdsPointExchangeBinding(@NonNull LinearLayout rootView, @NonNull TextView coinsCount,
            @NonNull FrameLayout flAdsEnter, @NonNull TextView freeTimes,
            @NonNull TextView freeTimesDesc, @NonNull AdsDescBinding layoutAds,
            @NonNull View lottieAvatar, @NonNull TextView pointCount, @NonNull TextView tips) {
        this.rootView = rootView;
        this.coinsCount = coinsCount;
        this.flAdsEnter = flAdsEnter;
        this.freeTimes = freeTimes;
        this.freeTimesDesc = freeTimesDesc;
        this.layoutAds = layoutAds;
        this.lottieAvatar = lottieAvatar;
        this.pointCount = pointCount;
        this.tips = tips;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsPointExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is not attached anywhere and its XML layout parameters
        // have no parent to be generated from.
        View rootView = inflater.inflate(R.layout.ads_point_exchange, null, false);
        int id;
        missingId: {
            // Each step stores its id before searching. If free_times were absent, coins_count and
            // fl_ads_enter would be found, and the break would leave id at R.id.free_times for the
            // message.
            id = R.id.coins_count;
            TextView coinsCount = ViewBindings.findChildViewById(rootView, id);
            if (coinsCount == null) {
                break missingId;
            }
            id = R.id.fl_ads_enter;
            FrameLayout flAdsEnter = ViewBindings.findChildViewById(rootView, id);
            if (flAdsEnter == null) {
                break missingId;
            }
            id = R.id.free_times;
            TextView freeTimes = ViewBindings.findChildViewById(rootView, id);
            if (freeTimes == null) {
                break missingId;
            }
            id = R.id.free_times_desc;
            TextView freeTimesDesc = ViewBindings.findChildViewById(rootView, id);
            if (freeTimesDesc == null) {
                break missingId;
            }
            id = R.id.layout_ads;
            View layoutAds = ViewBindings.findChildViewById(rootView, id);
            if (layoutAds == null) {
                break missingId;
            }
            // The included layout is wrapped by AdsDescBinding.bind before the remaining lookups
            // run.
            AdsDescBinding layoutAdsBinding = AdsDescBinding.bind(layoutAds);
            id = R.id.lottie_avatar;
            // lottieAvatar is kept as a plain View, so callers must cast it to use anything more
            // specific.
            View lottieAvatar = ViewBindings.findChildViewById(rootView, id);
            if (lottieAvatar == null) {
                break missingId;
            }
            id = R.id.point_count;
            TextView pointCount = ViewBindings.findChildViewById(rootView, id);
            if (pointCount == null) {
                break missingId;
            }
            id = R.id.tips;
            TextView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }
            // Casting the root to LinearLayout assumes the layout's root element is one.
            return new AdsPointExchangeBinding((LinearLayout) rootView, coinsCount, flAdsEnter,
                    freeTimes, freeTimesDesc, layoutAdsBinding, lottieAvatar, pointCount, tips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
