/*
 * Builds the connecting-state binding when its ViewStub inflates and passes it to
 * DiscoverPanel.setConnectingState. The avatar, connecting text, country text and name-age text
 * are looked up in that order, each nested inside the previous null check. id is set before each
 * lookup so that the final exception names the first missing child. The panel gets a binding only
 * if all four are found.
 */
package app.match.discovery;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.telvebex.android.R;

import app.ui.binding.ConnectingStateBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TalentMiniStubListener implements ViewStub.OnInflateListener {
    public final DiscoverPanel owner;

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        DiscoverPanel matchingFragment = this.owner;
        Intrinsics.checkNotNullParameter(matchingFragment, "this$0");
        // Tracks which child is being looked up, for the error message
        int id = R.id.iv_talent_mini_avatar;
        ImageView miniAvatar = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_talent_mini_avatar);
        if (miniAvatar != null) {
            // The root is cast right after the avatar lookup; a root that is not a FrameLayout
            // throws ClassCastException here.
            FrameLayout root = (FrameLayout) view;
            id = R.id.tv_matching_connecting;
            TextView connecting = (TextView) ViewBindings.findChildViewById(view, R.id.tv_matching_connecting);
            if (connecting != null) {
                id = R.id.tv_talent_country;
                TextView country = (TextView) ViewBindings.findChildViewById(view, R.id.tv_talent_country);
                if (country != null) {
                    id = R.id.tv_talent_user_name_age;
                    TextView nameAge = (TextView) ViewBindings.findChildViewById(view, R.id.tv_talent_user_name_age);
                    if (nameAge != null) {
                        // The same root fills both layout positions of ConnectingStateBinding,
                        // followed by the four children in lookup order.
                        matchingFragment.setConnectingState(new ConnectingStateBinding(root, miniAvatar, root,
                                connecting, country, nameAge));
                        return;
                    }
                }
            }
        }
        // Example: a missing tv_talent_country leaves id at R.id.tv_talent_country, so the message
        // names that view and the name-age lookup never runs.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public TalentMiniStubListener(DiscoverPanel matchingFragment) {
        this.owner = matchingFragment;
    }
}
