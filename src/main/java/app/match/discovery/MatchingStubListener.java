/*
 * Builds the matching-screen binding when its ViewStub inflates and passes it to
 * DiscoverPanel.setMatchingState. The stop button, sex tag, matching animation and tips text are
 * looked up in that order, each inside the previous null check. id is set before each lookup so
 * that the exception at the end names the first child that was not found. The sex-tag view is
 * wrapped in SexTagBinding.bind as soon as it is found, before the animation lookup.
 */
package app.match.discovery;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.telvebex.android.R;

import app.ui.binding.SexTagBinding;
import app.ui.binding.LottieHomeBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MatchingStubListener implements ViewStub.OnInflateListener {
    public final DiscoverPanel owner;

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        DiscoverPanel matchingFragment = this.owner;
        Intrinsics.checkNotNullParameter(matchingFragment, "this$0");
        // Tracks which child is being looked up, for the error message
        int id = R.id.iv_discovery_stop;
        ImageView discoveryStop = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_discovery_stop);
        if (discoveryStop != null) {
            // The root is cast right after the stop button is found; a root that is not a
            // ConstraintLayout throws ClassCastException here rather than the missing-view error.
            ConstraintLayout root = (ConstraintLayout) view;
            id = R.id.ll_discovery_sex;
            View sexTag = ViewBindings.findChildViewById(view, R.id.ll_discovery_sex);
            if (sexTag != null) {
                SexTagBinding sexTagBinding = SexTagBinding.bind(sexTag);
                id = R.id.lottie_matching;
                LottieAnimationView matchingAnimation = (LottieAnimationView) ViewBindings.findChildViewById(view,
                        R.id.lottie_matching);
                if (matchingAnimation != null) {
                    id = R.id.tv_matching_tips;
                    TextView matchingTips = (TextView) ViewBindings.findChildViewById(view, R.id.tv_matching_tips);
                    if (matchingTips != null) {
                        // The root is passed twice, filling both layout positions of
                        // LottieHomeBinding. The remaining arguments follow the lookup order.
                        matchingFragment.setMatchingState(new LottieHomeBinding(root, discoveryStop, root,
                                sexTagBinding, matchingAnimation, matchingTips));
                        return;
                    }
                }
            }
        }
        // Example: if tv_matching_tips is absent, the three earlier lookups passed, id holds
        // R.id.tv_matching_tips, and its resource name is appended to the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public MatchingStubListener(DiscoverPanel matchingFragment) {
        this.owner = matchingFragment;
    }
}
