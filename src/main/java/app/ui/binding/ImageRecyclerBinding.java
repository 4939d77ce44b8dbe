/*
 * Holds typed references to a LinearLayout root, two ImageViews, a RecyclerView and two TextViews.
 * There is no inflate or bind method, so the caller must find each view and pass it to the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ImageRecyclerBinding implements ViewBinding {
    @NonNull public final LinearLayout rootView;

    @NonNull public final ImageView avatarView;

    @NonNull public final ImageView badgeView;

    @NonNull public final RecyclerView recyclerView;

    @NonNull public final TextView titleView;

    @NonNull public final TextView subtitleView;

    /**
     * avatarView and badgeView share a type, as do titleView and subtitleView. A swapped pair in
     * either case still compiles, so keep the argument order in step with the parameter list.
     */
    public ImageRecyclerBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarView,
        @NonNull ImageView badgeView, @NonNull RecyclerView recyclerView,
        @NonNull TextView titleView, @NonNull TextView subtitleView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
