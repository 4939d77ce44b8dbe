/*
 * Holds the root LinearLayout of the backpack frame detail dialog layout and exposes it through
 * the ViewBinding interface; no child views are bound.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telvebex.android.R;

public final class DialogBackpackFrameDetailBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;

    public DialogBackpackFrameDetailBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBackpackFrameDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the detached layout root, which the caller
        // must attach itself; the cast on the next line fails if that root is not a LinearLayout.
        View rootView = inflater.inflate(R.layout.dialog_backpack_frame_detail, null, false);
        return new DialogBackpackFrameDetailBinding((LinearLayout) rootView);
    }
}
