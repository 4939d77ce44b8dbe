/*
 * Binds the ads_point_exchange_activity layout to typed fields: an ad banner frame, a title bar
 * wrapped in CommonTitleBarBinding, and a RecyclerView. inflate looks each view up in a fixed
 * order and builds the binding only when all of them are found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.android.R;

public final class AdsPointExchangeActivityBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final FrameLayout flAdsBanner;
    @NonNull public final CommonTitleBarBinding layoutTitle;
    @NonNull public final RecyclerView rvPointExchange;

    public AdsPointExchangeActivityBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flAdsBanner, @NonNull CommonTitleBarBinding layoutTitle,
            @NonNull RecyclerView rvPointExchange) {
        this.rootView = rootView;
        this.flAdsBanner = flAdsBanner;
        this.layoutTitle = layoutTitle;
        this.rvPointExchange = rvPointExchange;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsPointExchangeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller adds the root to a window or
        // container itself.
        View rootView = inflater.inflate(R.layout.ads_point_exchange_activity, null, false);
        int id;
        // id is set before each lookup, so a break leaves it holding the id that was not found,
        // and the code after the block turns that id into a resource name.
        missingId: {
            id = R.id.fl_ads_banner;
            FrameLayout flAdsBanner = ViewBindings.findChildViewById(rootView, id);
            if (flAdsBanner == null) {
                break missingId;
            }
            id = R.id.layout_title;
            View layoutTitle = ViewBindings.findChildViewById(rootView, id);
            if (layoutTitle == null) {
                break missingId;
            }
            CommonTitleBarBinding layoutTitleBinding = CommonTitleBarBinding.bind(layoutTitle);
            id = R.id.rv_point_exchange;
            RecyclerView rvPointExchange = ViewBindings.findChildViewById(rootView, id);
            if (rvPointExchange == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a layout with any other root type fails here
            // with a ClassCastException.
            return new AdsPointExchangeActivityBinding((LinearLayout) rootView, flAdsBanner,
                    layoutTitleBinding, rvPointExchange);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
