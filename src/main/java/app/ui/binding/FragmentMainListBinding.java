/*
 * Holds typed references to a FrameLayout root and eight child views: filter images, a TabLayout,
 * a LinearLayout, a TextView, a plain View and a ViewPager2. No inflate method exists here, so an
 * instance comes only from calling the constructor with already-found views. One ViewPager2 is
 * exposed under two field names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class FragmentMainListBinding implements ViewBinding {
    @NonNull public final FrameLayout rootView;
    @NonNull public final ImageView ivFilter;
    @NonNull public final ImageView ivFilterPoint;
    @NonNull public final ImageView ivNewFilter;
    @NonNull public final TabLayout kindTabLayout;
    @NonNull public final LinearLayout llLanguageFilter;
    @NonNull public final TextView tvFilter;
    @NonNull public final View viewLine;
    @NonNull public final ViewPager2 vpFragmentContainer;
    // Same view as vpFragmentContainer.
    @NonNull public final ViewPager2 viewPager;

    /**
     * Nothing here checks the views for null or verifies that they belong to one hierarchy; the
     * caller is responsible for passing the right, non-null views.
     */
    public FragmentMainListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFilter,
            @NonNull ImageView ivFilterPoint, @NonNull ImageView ivNewFilter,
            @NonNull TabLayout kindTabLayout, @NonNull LinearLayout llLanguageFilter,
            @NonNull TextView tvFilter, @NonNull View viewLine,
            @NonNull ViewPager2 vpFragmentContainer) {
        this.rootView = rootView;
        this.ivFilter = ivFilter;
        this.ivFilterPoint = ivFilterPoint;
        this.ivNewFilter = ivNewFilter;
        this.kindTabLayout = kindTabLayout;
        this.llLanguageFilter = llLanguageFilter;
        this.tvFilter = tvFilter;
        this.viewLine = viewLine;
        this.vpFragmentContainer = vpFragmentContainer;
        // viewPager has no parameter of its own and receives the same object as
        // vpFragmentContainer, so both fields point at one pager.
        this.viewPager = vpFragmentContainer;
    }

    /**
     * Returns whatever FrameLayout the caller passed as rootView.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
