/*
 * Inflates the item_backpack_frame_and_bubble layout and wraps its CardView root with typed
 * references to an ImageFilterView and two TextViews. inflate looks up each child by id in a fixed
 * order and stops at the first one it cannot find. It then throws a NullPointerException naming
 * that id's resource. The constructor runs only when every lookup succeeds, so a returned binding
 * has all of its fields set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telvebex.android.R;

public final class BackpackFrameItemBinding implements ViewBinding {

    @NonNull
    public final CardView rootView;
    @NonNull
    public final ImageFilterView iconView;

    @NonNull
    public final TextView actionView;

    @NonNull
    public final TextView nameView;

    public BackpackFrameItemBinding(@NonNull CardView rootView, @NonNull ImageFilterView iconView,
                                     @NonNull TextView actionView, @NonNull TextView nameView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.actionView = actionView;
        this.nameView = nameView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false, so the new view is never added to parent. parent only
     * supplies the layout parameters and may be null, in which case the root's layout_ attributes
     * are not applied.
     */
    @NonNull
    public static BackpackFrameItemBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_backpack_frame_and_bubble, parent, false);
        // Holds the id currently being looked up, so after a break it still names the view that
        // was missing.
        int id;
        // A missing child view breaks out to the error below.
        missingId: {
            ImageFilterView iconView;
            id = R.id.iv_icon;
            // findChildViewById looks among the descendants of rootView, not at rootView itself.
            iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            // ll_top_layout is required as well: if it is absent, inflate fails with its name even
            // though no field keeps it.
            ConstraintLayout llTopLayout;
            id = R.id.ll_top_layout;
            llTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (llTopLayout == null) {
                break missingId;
            }

            TextView actionView;
            id = R.id.tv_action;
            actionView = ViewBindings.findChildViewById(rootView, id);
            if (actionView == null) {
                break missingId;
            }

            TextView nameView;
            id = R.id.tv_name;
            nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's top element is not a CardView.
            return new BackpackFrameItemBinding((CardView) rootView, iconView,
                    actionView, nameView);
        }

        // getResourceName turns the numeric id into its full name, ending in id/tv_name for the
        // last lookup. It throws Resources.NotFoundException if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
