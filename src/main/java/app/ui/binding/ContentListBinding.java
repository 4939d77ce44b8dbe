/*
 * Binds an already inflated content-list view whose root is a ConstraintLayout. bind searches the
 * given root for five required children by id in a fixed order. It either returns a binding
 * holding all of them or throws, naming the first one that is absent. It does not create views, so
 * the caller owns rootView and its place in the hierarchy.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.android.R;

public final class ContentListBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final FrameLayout flChat;
    @NonNull public final FrameLayout flVideoCall;
    @NonNull public final ImageView ivChat;
    @NonNull public final LinearLayout llInteraction;
    @NonNull public final TextView tvAction;

    public ContentListBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flChat,
            @NonNull FrameLayout flVideoCall, @NonNull ImageView ivChat,
            @NonNull LinearLayout llInteraction, @NonNull TextView tvAction) {
        this.rootView = rootView;
        this.flChat = flChat;
        this.flVideoCall = flVideoCall;
        this.ivChat = ivChat;
        this.llInteraction = llInteraction;
        this.tvAction = tvAction;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentListBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id set to the id just searched. For
        // example, if fl_chat is found but fl_video_call is not, id holds fl_video_call and the
        // message names it.
        missingId: {
            id = R.id.fl_chat;
            FrameLayout flChat = ViewBindings.findChildViewById(rootView, id);
            if (flChat == null) {
                break missingId;
            }
            id = R.id.fl_video_call;
            FrameLayout flVideoCall = ViewBindings.findChildViewById(rootView, id);
            if (flVideoCall == null) {
                break missingId;
            }
            id = R.id.iv_chat;
            ImageView ivChat = ViewBindings.findChildViewById(rootView, id);
            if (ivChat == null) {
                break missingId;
            }
            id = R.id.ll_interaction;
            LinearLayout llInteraction = ViewBindings.findChildViewById(rootView, id);
            if (llInteraction == null) {
                break missingId;
            }
            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }
            // The cast to ConstraintLayout throws ClassCastException if bind is given a root of
            // another type, even when all five children exist.
            return new ContentListBinding((ConstraintLayout) rootView, flChat, flVideoCall, ivChat,
                    llInteraction, tvAction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
