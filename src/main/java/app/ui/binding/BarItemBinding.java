/*
 * Inflates the bar item layout with no parent and exposes its avatar, title and description views
 * through fields. inflate looks each view up by id and throws a NullPointerException naming the
 * first one that is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.android.R;

public final class BarItemBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageFilterView avatarView;

    @NonNull
    public final TextView descView;

    @NonNull
    public final TextView titleView;

    public BarItemBinding(@NonNull CardView rootView, @NonNull ImageFilterView avatarView,
            @NonNull TextView descView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.descView = descView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the layout's root gets no layout params from its XML attributes, so code
     * that adds getRoot to a container must supply them.
     */
    @NonNull
    public static BarItemBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.bar_item_view, null, false);
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.avatar;
            ImageFilterView avatar = ViewBindings.findChildViewById(root, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.desc_view;
            TextView descView = ViewBindings.findChildViewById(root, id);
            if (descView == null) {
                break missingId;
            }

            // The root is cast here, between lookups. A layout whose root is not a CardView
            // therefore fails with ClassCastException before title_view is checked.
            CardView cardView = (CardView) root;

            id = R.id.title_view;
            TextView titleView = ViewBindings.findChildViewById(root, id);
            if (titleView == null) {
                break missingId;
            }

            return new BarItemBinding(cardView, avatar, descView, titleView);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
