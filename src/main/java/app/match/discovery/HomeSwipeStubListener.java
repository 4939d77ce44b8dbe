/*
 * Builds the home-swipe binding when its ViewStub inflates and passes it to
 * DiscoverPanel.setDefaultState. Each child lookup sits inside the previous null check, and id is
 * updated first, so the thrown message names the first missing child. The sex-tag child is wrapped
 * with SexTagBinding.bind before the wave animation is looked up.
 */
package app.match.discovery;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.telvebex.android.widget.HomeSwipeWidget2;

import com.airbnb.lottie.LottieAnimationView;
import com.telvebex.android.R;

import app.ui.binding.HomeSwipeBinding;
import app.ui.binding.SexTagBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HomeSwipeStubListener implements ViewStub.OnInflateListener {
    public final DiscoverPanel owner;

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        DiscoverPanel matchingFragment = this.owner;
        Intrinsics.checkNotNullParameter(matchingFragment, "this$0");
        // Tracks which child is being looked up, for the error message
        int id = R.id.homeSwipeWidget2;
        HomeSwipeWidget2 swipeWidget = (HomeSwipeWidget2) ViewBindings.findChildViewById(view, R.id.homeSwipeWidget2);
        if (swipeWidget != null) {
            id = R.id.iv_ads;
            // iv_ads must be present but is not stored in the binding.
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.iv_ads) != null) {
                // The root must be a ConstraintLayout. It is cast only after the first two lookups
                // succeed, so a missing swipe widget or ad image is reported before a wrong root
                // type.
                ConstraintLayout root = (ConstraintLayout) view;
                id = R.id.ll_discovery_sex;
                View sexTag = ViewBindings.findChildViewById(view, R.id.ll_discovery_sex);
                if (sexTag != null) {
                    SexTagBinding sexTagBinding = SexTagBinding.bind(sexTag);
                    id = R.id.lottie_discover_wave_view;
                    LottieAnimationView waveView = (LottieAnimationView) ViewBindings.findChildViewById(view,
                            R.id.lottie_discover_wave_view);
                    if (waveView != null) {
                        // The same root fills both layout positions of the HomeSwipeBinding
                        // constructor.
                        matchingFragment.setDefaultState(new HomeSwipeBinding(root, swipeWidget, root, sexTagBinding,
                                waveView));
                        return;
                    }
                }
            }
        }
        // Reached only after a failed lookup. For example, a missing lottie_discover_wave_view
        // leaves id at R.id.lottie_discover_wave_view, and its resource name ends the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public HomeSwipeStubListener(DiscoverPanel matchingFragment) {
        this.owner = matchingFragment;
    }
}
