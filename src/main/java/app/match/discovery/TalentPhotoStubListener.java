/*
 * Builds the talent-photo binding when its ViewStub inflates and passes it to
 * DiscoverPanel.setToPcState. The photo, miss text and video-call text are looked up in order,
 * each inside the previous null check. id is updated first so the exception names the first
 * missing one.
 */
package app.match.discovery;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.telvebex.android.R;

import app.ui.binding.TalentPhotoBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TalentPhotoStubListener implements ViewStub.OnInflateListener {
    public final DiscoverPanel owner;

    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        DiscoverPanel matchingFragment = this.owner;
        Intrinsics.checkNotNullParameter(matchingFragment, "this$0");
        // Tracks which child is being looked up, for the error message
        int id = R.id.iv_talent_photo;
        ImageView talentPhoto = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_talent_photo);
        if (talentPhoto != null) {
            id = R.id.tv_miss;
            TextView miss = (TextView) ViewBindings.findChildViewById(view, R.id.tv_miss);
            if (miss != null) {
                id = R.id.tv_video_call;
                TextView videoCall = (TextView) ViewBindings.findChildViewById(view, R.id.tv_video_call);
                if (videoCall != null) {
                    // The root is cast only here, after all three children are found; a root that
                    // is not a ConstraintLayout then throws ClassCastException rather than the
                    // missing-view message.
                    matchingFragment.setToPcState(new TalentPhotoBinding((ConstraintLayout) view, talentPhoto, miss,
                            videoCall));
                    return;
                }
            }
        }
        // Example: if tv_video_call is absent, id holds R.id.tv_video_call, and its resource name
        // completes the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public TalentPhotoStubListener(DiscoverPanel matchingFragment) {
        this.owner = matchingFragment;
    }
}
