/*
 * Binds the dialog_ads_point layout: a LinearLayout root with an icon and three text views.
 * inflate builds the layout without a parent and checks each required child by id in turn. It
 * returns the binding only when all four exist; otherwise it throws a NullPointerException naming
 * the absent child. The constructor stores the views under the same names, and getRoot hands back
 * the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.android.R;

public final class DialogAdsPointBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;
    @NonNull public final ImageView ivIcon;
    @NonNull public final TextView tvGet;
    @NonNull public final TextView tvPointCount;
    @NonNull public final TextView tvPointDesc;

    public DialogAdsPointBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
            @NonNull TextView tvGet, @NonNull TextView tvPointCount,
            @NonNull TextView tvPointDesc) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvGet = tvGet;
        this.tvPointCount = tvPointCount;
        this.tvPointDesc = tvPointDesc;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAdsPointBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root carries no parent-supplied layout params and is returned
        // unattached; whoever shows it must add it.
        View rootView = inflater.inflate(R.layout.dialog_ads_point, null, false);
        int id;
        // For example, if iv_icon and tv_get resolve but tv_point_count does not, the break leaves
        // id equal to tv_point_count. Control then skips tv_point_desc and goes straight to the
        // exception.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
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
            id = R.id.tv_point_desc;
            TextView tvPointDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPointDesc == null) {
                break missingId;
            }
            // All four lookups succeeded. The cast still requires the layout's top element to be a
            // LinearLayout.
            return new DialogAdsPointBinding((LinearLayout) rootView, ivIcon, tvGet, tvPointCount,
                    tvPointDesc);
        }
        // Converts the numeric id into its full resource name, so the message identifies the
        // missing child rather than showing an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
