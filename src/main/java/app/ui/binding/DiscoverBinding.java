/*
 * Inflates the discover layout into a RelativeLayout root and keeps typed references to ten child
 * views, five of which are ViewStubs. inflate either builds the binding from every looked-up view
 * or throws an exception that names the first missing ID. One TimerView is exposed under two field
 * names, which both point at the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.telvebex.android.widget.TimerView;

import com.telvebex.android.R;

public final class DiscoverBinding implements ViewBinding {
    @NonNull public final RelativeLayout rootView;
    @NonNull public final FrameLayout cameraContainer;
    @NonNull public final TextView closeButton;
    /**
     * ViewStub behaviour: after a stub's inflate() runs, the stub is removed from its parent, and
     * a second call throws IllegalStateException. This field keeps pointing at the detached stub,
     * so work with the view that inflate() returns.
     */
    @NonNull public final ViewStub connectingStub;
    @NonNull public final ViewStub defaultStub;
    @NonNull public final ViewStub inRoomStub;
    @NonNull public final ViewStub matchingStub;
    @NonNull public final TimerView roomTimerView;
    // Same view as roomTimerView.
    @NonNull public final TimerView tvRoomTimer;
    @NonNull public final View statusView;
    @NonNull public final ViewStub toPcStub;
    @NonNull public final FrameLayout videoContainer;

    /**
     * Takes eleven arguments for twelve fields, because tvRoomTimer has no parameter of its own
     * and is filled from roomTimerView.
     */
    public DiscoverBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout cameraContainer,
            @NonNull TextView closeButton, @NonNull ViewStub connectingStub,
            @NonNull ViewStub defaultStub, @NonNull ViewStub inRoomStub,
            @NonNull ViewStub matchingStub, @NonNull TimerView roomTimerView,
            @NonNull View statusView, @NonNull ViewStub toPcStub,
            @NonNull FrameLayout videoContainer) {
        this.rootView = rootView;
        this.cameraContainer = cameraContainer;
        this.closeButton = closeButton;
        this.connectingStub = connectingStub;
        this.defaultStub = defaultStub;
        this.inRoomStub = inRoomStub;
        this.matchingStub = matchingStub;
        this.roomTimerView = roomTimerView;
        // Both timer fields hold one reference, so a state change made through either field shows
        // on the same view.
        this.tvRoomTimer = roomTimerView;
        this.statusView = statusView;
        this.toPcStub = toPcStub;
        this.videoContainer = videoContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams
        // from the parent without attaching it; the attach happens explicitly below.
        View rootView = inflater.inflate(R.layout.discover, parent, false);
        // If attachToParent is true, parent must not be null, because addView on a null parent
        // throws NullPointerException before any lookup runs.
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        // Ten lookups run in order; the first one that returns null breaks out with id set to that
        // view's ID, and the later lookups are skipped.
        missingId: {
            id = R.id.camera_container;
            FrameLayout cameraContainer = ViewBindings.findChildViewById(rootView, id);
            if (cameraContainer == null) {
                break missingId;
            }
            id = R.id.close_button;
            TextView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.connecting_stub;
            ViewStub connectingStub = ViewBindings.findChildViewById(rootView, id);
            if (connectingStub == null) {
                break missingId;
            }
            id = R.id.default_stub;
            ViewStub defaultStub = ViewBindings.findChildViewById(rootView, id);
            if (defaultStub == null) {
                break missingId;
            }
            id = R.id.in_room_stub;
            ViewStub inRoomStub = ViewBindings.findChildViewById(rootView, id);
            if (inRoomStub == null) {
                break missingId;
            }
            id = R.id.matching_stub;
            ViewStub matchingStub = ViewBindings.findChildViewById(rootView, id);
            if (matchingStub == null) {
                break missingId;
            }
            id = R.id.room_timer_view;
            // The lookup's generic return is assigned to TimerView here; a view with this ID of
            // another class throws ClassCastException at this assignment.
            TimerView roomTimerView = ViewBindings.findChildViewById(rootView, id);
            if (roomTimerView == null) {
                break missingId;
            }
            id = R.id.status_view;
            View statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }
            id = R.id.to_pc_stub;
            ViewStub toPcStub = ViewBindings.findChildViewById(rootView, id);
            if (toPcStub == null) {
                break missingId;
            }
            id = R.id.video_container;
            FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
            if (videoContainer == null) {
                break missingId;
            }
            // The root is cast to RelativeLayout, so the layout's top element has to be that type.
            return new DiscoverBinding((RelativeLayout) rootView, cameraContainer, closeButton,
                    connectingStub, defaultStub, inRoomStub, matchingStub, roomTimerView,
                    statusView, toPcStub, videoContainer);
        }
        // Names the failed ID, for example a message ending in ":id/status_view" when status_view
        // is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
