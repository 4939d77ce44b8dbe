/*
 * Wraps an already inflated ad description view. bind looks up a text view and a second view by id
 * under the given root and stores them together with the root, throwing a NullPointerException
 * that names the first id not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.android.R;

public final class AdsDescBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView descText;

    @NonNull
    public final View pointView;

    public AdsDescBinding(@NonNull FrameLayout rootView, @NonNull TextView descText,
            @NonNull View pointView) {
        this.rootView = rootView;
        this.descText = descText;
        this.pointView = pointView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * bind does not inflate anything. The caller passes a view it already holds, such as the
     * layout_ads include in ActivityStoreBinding. That view must be a FrameLayout, or the cast in
     * the return throws ClassCastException.
     */
    @NonNull
    public static AdsDescBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.view_point;
            View viewPoint = ViewBindings.findChildViewById(rootView, id);
            if (viewPoint == null) {
                break missingId;
            }

            return new AdsDescBinding((FrameLayout) rootView, tvDesc, viewPoint);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
