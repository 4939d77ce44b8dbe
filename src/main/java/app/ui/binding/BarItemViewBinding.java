/*
 * Binds the bar_item_view layout, whose root is a CardView, to fields for one image and two text
 * views. inflate creates the layout detached from any parent, then finds avatar, desc_view and
 * title_view in that order. The first absent child stops the search and becomes the exception
 * message; a binding is returned only when all three exist.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.android.R;

public final class BarItemViewBinding implements ViewBinding {
    @NonNull public final CardView rootView;
    @NonNull public final ImageView avatar;
    @NonNull public final TextView descView;
    @NonNull public final TextView titleView;

    public BarItemViewBinding(@NonNull CardView rootView, @NonNull ImageView avatar,
            @NonNull TextView descView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.descView = descView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BarItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the returned root is not attached, so the caller must add getRoot()
        // to a container itself.
        View rootView = inflater.inflate(R.layout.bar_item_view, null, false);
        int id;
        // Lookups run in a fixed order and id is overwritten before each one, so after a break id
        // names exactly the child that failed, and later children are never searched.
        missingId: {
            id = R.id.avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }
            id = R.id.desc_view;
            TextView descView = ViewBindings.findChildViewById(rootView, id);
            if (descView == null) {
                break missingId;
            }
            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }
            // The root is cast to CardView, which succeeds only if the layout's top element is a
            // CardView.
            return new BarItemViewBinding((CardView) rootView, avatar, descView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
