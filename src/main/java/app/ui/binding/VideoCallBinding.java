/*
 * Wraps the inflated activity_video_call layout, looking up each required child view once in the
 * private constructor and exposing them as final fields. inflate is the way in: it inflates with
 * no parent, casts the root to FrameLayout and hands it to the constructor. The constructor
 * resolves every id through find, which throws NullPointerException naming the missing id. The
 * calling panel, header and accept popup get their own binding objects, and the header and accept
 * children are searched inside their own container rather than the whole tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.android.R;

public final class VideoCallBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final FrameLayout flVideo;
    @NonNull public final FrameLayout videoContainer;
    @NonNull public final View placeholder;
    @NonNull public final View layoutWaiting;
    @NonNull public final View layoutAvatar;
    @NonNull public final ImageView ivAvatar;
    @NonNull public final TextView tvName;
    @NonNull public final TextView tvGuideText;
    @NonNull public final View contentView;
    @NonNull public final LayoutCallingBinding layoutCalling;
    // Same view as layoutCalling.
    @NonNull public final LayoutCallingBinding callPanel;
    @NonNull public final View statusView;
    @NonNull public final HeaderStripBinding layoutHeader;
    @NonNull public final AcceptBinding layoutAccept;
    @NonNull public final View ivAccept;
    @NonNull public final View ivReject;
    @NonNull public final View ivHangup;
    @NonNull public final View ivClose;

    private VideoCallBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
        flVideo = find(rootView, R.id.fl_video);
        videoContainer = find(rootView, R.id.video_container);
        placeholder = find(rootView, R.id.placeholder);
        layoutWaiting = find(rootView, R.id.layout_waiting);
        layoutAvatar = find(rootView, R.id.layout_avatar);
        ivAvatar = find(rootView, R.id.iv_avatar);
        tvName = find(rootView, R.id.tv_name);
        tvGuideText = find(rootView, R.id.tv_guide_text);
        contentView = find(rootView, R.id.content_view);
        // The found container is handed to LayoutCallingBinding.bind, which binds that panel's own
        // children.
        layoutCalling = LayoutCallingBinding.bind(find(rootView, R.id.layout_calling));
        callPanel = layoutCalling;
        statusView = find(rootView, R.id.status_view);
        // The header's two children are looked up under this FrameLayout only, so a view with the
        // same id elsewhere in the tree is not picked up.
        FrameLayout header = find(rootView, R.id.layout_header);
        layoutHeader = new HeaderStripBinding(header, find(header, R.id.private_call_view),
                find(header, R.id.video_holder));
        FrameLayout accept = find(rootView, R.id.layout_accept);
        layoutAccept = new AcceptBinding(accept, find(accept, R.id.popup_layout));
        ivAccept = find(rootView, R.id.iv_accept);
        ivReject = find(rootView, R.id.iv_reject);
        ivHangup = find(rootView, R.id.iv_hangup);
        ivClose = find(rootView, R.id.iv_close);
    }

    /**
     * T is inferred from the assignment target, so a view of the wrong class fails with
     * ClassCastException where it is assigned, not here.
     */
    static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(rootView.getResources().getResourceName(id)));
        }
        return view;
    }

    @NonNull
    public static VideoCallBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root is returned detached; the cast
        // throws ClassCastException if the layout's root is not a FrameLayout.
        return new VideoCallBinding(
                (FrameLayout) inflater.inflate(R.layout.activity_video_call, null, false));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
