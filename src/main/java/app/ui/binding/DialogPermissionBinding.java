/*
 * Binds the permission dialog: five required TextViews for the allow-all button and the bluetooth,
 * camera, location and mic entries, under a LinearLayout root. inflate searches them in that field
 * order inside the missingId block; a null result breaks out, and the id left in id is turned into
 * a resource name for the thrown NullPointerException. A returned binding therefore has every
 * field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.android.R;

public final class DialogPermissionBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final TextView tvAllowAllBtn;
    @NonNull public final TextView tvBluetooth;
    @NonNull public final TextView tvCamera;
    @NonNull public final TextView tvLocation;
    @NonNull public final TextView tvMic;

    /**
     * Accepts the five TextViews as given; only inflate checks that they belong to rootView.
     */
    public DialogPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAllowAllBtn,
            @NonNull TextView tvBluetooth, @NonNull TextView tvCamera, @NonNull TextView tvLocation,
            @NonNull TextView tvMic) {
        this.rootView = rootView;
        this.tvAllowAllBtn = tvAllowAllBtn;
        this.tvBluetooth = tvBluetooth;
        this.tvCamera = tvCamera;
        this.tvLocation = tvLocation;
        this.tvMic = tvMic;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and attachToRoot false: the root comes back detached.
        View rootView = inflater.inflate(R.layout.dialog_permission, null, false);
        int id;
        // For instance, if tv_camera is absent, tv_allow_all_btn and tv_bluetooth resolve, id
        // becomes R.id.tv_camera, and tv_location and tv_mic are never looked up.
        missingId: {
            id = R.id.tv_allow_all_btn;
            TextView tvAllowAllBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvAllowAllBtn == null) {
                break missingId;
            }
            id = R.id.tv_bluetooth;
            TextView tvBluetooth = ViewBindings.findChildViewById(rootView, id);
            if (tvBluetooth == null) {
                break missingId;
            }
            id = R.id.tv_camera;
            TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
            if (tvCamera == null) {
                break missingId;
            }
            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }
            id = R.id.tv_mic;
            TextView tvMic = ViewBindings.findChildViewById(rootView, id);
            if (tvMic == null) {
                break missingId;
            }
            return new DialogPermissionBinding((LinearLayout) rootView, tvAllowAllBtn, tvBluetooth,
                    tvCamera, tvLocation, tvMic);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id appears in the message, even when several views are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
