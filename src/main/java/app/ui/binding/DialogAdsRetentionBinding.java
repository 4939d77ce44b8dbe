/*
 * Binds the dialog_ads_retention layout, a LinearLayout root with three text views. inflate
 * creates it with no parent and resolves tv_exit, tv_get and tv_point_count in that order. It
 * returns a binding only if all three exist. Otherwise the first missing id is converted to its
 * resource name and thrown inside a NullPointerException.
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

public final class DialogAdsRetentionBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final TextView tvExit;
    @NonNull public final TextView tvGet;
    @NonNull public final TextView tvPointCount;

    public DialogAdsRetentionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvExit,
            @NonNull TextView tvGet, @NonNull TextView tvPointCount) {
        this.rootView = rootView;
        this.tvExit = tvExit;
        this.tvGet = tvGet;
        this.tvPointCount = tvPointCount;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAdsRetentionBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: the root has no parent and no parent-derived layout params until a
        // caller adds it to one.
        View rootView = inflater.inflate(R.layout.dialog_ads_retention, null, false);
        int id;
        // For example, if tv_exit is found and tv_get is not, id is left at tv_get. The break then
        // skips the remaining lookup, so tv_point_count is never searched.
        missingId: {
            id = R.id.tv_exit;
            TextView tvExit = ViewBindings.findChildViewById(rootView, id);
            if (tvExit == null) {
                break missingId;
            }
            id = R.id.tv_get;
            TextView tvGet = ViewBindings.findChildViewById(rootView, id);
            if (tvGet == null) {
                break missingId;
            }
            id = R.id.tv_point_count;
            TextView tvPointCount = ViewBindings.findChildViewById(rootView, id);
            if (tvPointCount == null) {
                break missingId;
            }
            // All three views were found; the cast requires the layout's top element to be a
            // LinearLayout.
            return new DialogAdsRetentionBinding((LinearLayout) rootView, tvExit, tvGet,
                    tvPointCount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
