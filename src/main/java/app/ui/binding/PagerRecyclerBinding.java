/*
 * Holds a FrameLayout root, a RecyclerView, a ViewPager2 and a plain View, together with two
 * nested bindings, a ContentListBinding and a CommonTitleBarBinding. Views inside the nested
 * layouts are reached through those binding objects rather than through fields here. Everything is
 * passed in through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerRecyclerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    /**
     * This field holds a nested binding object, not a view; call its own getRoot to reach the
     * view.
     */
    @NonNull
    public final ContentListBinding headerBar;

    @NonNull
    public final CommonTitleBarBinding toolbarLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Typed only as View, so any view type can serve here.
     */
    @NonNull
    public final View overlay;

    public PagerRecyclerBinding(@NonNull FrameLayout rootView, @NonNull ContentListBinding headerBar,
                                 @NonNull CommonTitleBarBinding toolbarLayout, @NonNull RecyclerView recyclerView,
                                 @NonNull ViewPager2 viewPager, @NonNull View overlay) {
        this.rootView = rootView;
        this.headerBar = headerBar;
        this.toolbarLayout = toolbarLayout;
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
        this.overlay = overlay;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
